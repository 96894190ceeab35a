/*
 * Shows a discovery screen with a scrolling exchange list, entry images for two web activities,
 * and buttons for rewards, sharing and sign-in. loadArguments copies the activity list and
 * exchange strings from the fragment arguments into fields. onClick later uses those stored
 * activities to build DrawActivity launches. The other buttons open local screens, post a
 * RewardRequestEvent on EventBus or show an XPopup dialog. FoundFragment_ViewBinding fills the
 * view fields and routes all seven click targets to onClick.
 */
package com.selvotra.welfare.view.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvotra.tiku.TiKuActivity;
import com.selvotra.tiku.ui.treasure.TreasureActivity;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.FoundGameAdapter;
import com.selvotra.welfare.bean.result.FoundActivityDataResult;
import com.selvotra.welfare.view.RoundImageView;
import com.selvotra.welfare.view.SmoothScrollLayout;
import com.selvotra.welfare.view.activity.DrawActivity;
import com.selvotra.welfare.view.popup.SignRewardPopup;
import com.selvotra.welfare.view.popup.UMSharePopup;

import com.lxj.xpopup.XPopup;
import ad.sdk.AdConfig;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class FoundFragment extends BaseFragment {

    @BindView(R.id.smoothScrollLayout)
    public SmoothScrollLayout smoothScrollLayout;
    /**
     * Taken from index 1 of the argument activity list and opened by the choujiang_rl tap.
     */
    private FoundActivityDataResult.ActivityDTO drawActivity;
    /**
     * Taken from index 0 of the argument activity list and opened by the iv_treasure_bg tap.
     */
    private FoundActivityDataResult.ActivityDTO treasureActivity;
    @BindView(R.id.iv_treasure_bg)
    public RoundImageView ivTreasureBg;

    private ArrayList<String> exchangeList;
    private FoundGameAdapter gameAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.frag_found;
    }

    @Override
    public void loadArguments() {
        // Requires a FoundActivityDataResult under "foundActivity" whose activity list has at
        // least two entries, since indices 0 and 1 are both read; fewer entries throw
        // IndexOutOfBoundsException.
        FoundActivityDataResult foundActivityDataResult= (FoundActivityDataResult) getArguments().getSerializable("foundActivity");
        drawActivity = foundActivityDataResult.getActivity().get(1);
        treasureActivity = foundActivityDataResult.getActivity().get(0);

        exchangeList = getArguments().getStringArrayList("ExchangeList");
        // Calls into the bound smoothScrollLayout, so this must run after view binding.
        smoothScrollLayout.setData(exchangeList);
    }


    @Override
    public void initView(View root) {

        // When the flag is false the treasure entry is removed from the layout, so its click case
        // cannot fire.
        if (!AdConfig.CHECK_ACHIEVE_LIMIT){
            ivTreasureBg.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFragmentName() {
        return "FoundFragment";
    }


    @OnClick({R.id.iv_treasure_bg,R.id.choujiang_rl,R.id.found_duobao_iv,R.id.found_cy_lr_btn,R.id.found_share_lr_btn,R.id.found_sign_lr_btn,R.id.iv_datt_bg})
    public void onClick(View view) {
        // Drops the tap when isFastClick(1000L) reports a repeat, so a double tap neither launches
        // two screens nor posts two reward requests.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_datt_bg:
                startActivity(new Intent(activity, TiKuActivity.class));
                break;
            case R.id.iv_treasure_bg:
                Intent intent2 = new Intent(getContext(), DrawActivity.class);
                intent2.putExtra("url", treasureActivity.getAcUrl());
                JSONObject jsonObject2 = new JSONObject();
                try {
                    // baActivityParams is stored as a JSON string, not a nested object: Gson
                    // output such as {"a":1} lands as "baActivityParams":"{\"a\":1}", so it is
                    // double-encoded inside param.
                    jsonObject2.put("baActivityParams", new Gson().toJson(treasureActivity.getBaActivityParams()));
                    jsonObject2.put("id", treasureActivity.getId());
                } catch (JSONException e) {
                    // On JSONException the partly filled object is still sent and the activity
                    // still starts.
                    e.printStackTrace();
                }
                intent2.putExtra("param", jsonObject2.toString());
                startActivity(intent2);
                break;
            case R.id.choujiang_rl:
                Intent intent = new Intent(getContext(), DrawActivity.class);
                intent.putExtra("url", drawActivity.getAcUrl());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("baActivityParams", new Gson().toJson(drawActivity.getBaActivityParams()));
                    jsonObject.put("id", drawActivity.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent.putExtra("param", jsonObject.toString());
                startActivity(intent);
                break;
            case R.id.found_duobao_iv:
                Intent gameIntent = new Intent(activity, TreasureActivity.class);
                startActivity(gameIntent);
                break;
            case R.id.found_cy_lr_btn:
                // Each tap carries a new random UUID string, so each request gets its own id.
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.IDEA_VIDEO, UUID.randomUUID().toString()));
                break;
            case R.id.found_share_lr_btn:
                // isDestroyOnDismiss(true) discards the share popup once it closes, so every tap
                // builds a new one.
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new UMSharePopup(activity, RewardScene.GET_GOLD))
                        .show();
                break;
            case R.id.found_sign_lr_btn:
                // The sign-in popup ignores back presses and outside touches, so it can only close
                // itself.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SignRewardPopup(activity))
                        .show();
                break;
        }
    }

    private void emptyInit(){

    }
}
