/*
 * Lists the user's invited friends and lets them share an invite, then reacts to reward events for
 * the invite scene. initData reads a serialized InviteFriendDataResult, fills an
 * InviteFriendAdapter with its list and count, and wires back and share taps. The share tap opens
 * a UMSharePopup tagged RewardScene.INVITE_FRIEND, the scene that both EventBus handlers filter
 * on. A RewardRequestEvent shows a five-second loading popup that reports the ad play start and
 * end, and a RewardResultEvent shows a failure or success popup depending on what the event
 * carries.
 */
package com.selvotra.welfare.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.core.BasePopupView;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.InviteFriendAdapter;
import com.selvotra.welfare.bean.result.InviteFriendDataResult;
import com.selvotra.welfare.view.popup.RewardSuccessPopup;
import com.selvotra.welfare.view.popup.RewardVideoFailePopup;
import com.selvotra.welfare.view.popup.UMSharePopup;

import com.lxj.xpopup.XPopup;
import welfare.event.AdShowEvent;
import welfare.event.AdPlayStage;
import welfare.event.AdSdkType;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardResultEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import ad.sdk.AdConfig;
import welfare.api.WelfareApi;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public List<InviteFriendDataResult.ListBean> list;
    @BindView(R.id.iv_invite_friend)
    public ImageView ivInviteFriend;
    @BindView(R.id.ll_go_back)
    public LinearLayout linearLayout;
    public InviteFriendAdapter adapter;
    /**
     * Filled from the launching Intent in initData; the adapter takes both its rows and its count
     * from here.
     */
    public InviteFriendDataResult dataResult;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public boolean useEventBus() {
        // Returning true asks for EventBus delivery, which the two @Subscribe handlers below
        // depend on to receive events.
        return true;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The Intent must carry this extra under the key "dataResult"; if it is absent the value
        // is null and dataResult.getList() below throws.
        dataResult = (InviteFriendDataResult) intent.getSerializableExtra("dataResult");
        // The title text is looked up by the key invite_friend_title, with a literal title passed
        // as the second argument.
        tvTitle.setText(LanguageManager.getInstance().getString("invite_friend_title","邀请好友"));
        // The adapter receives both the list of friends and the count from the same result object.
        adapter = new InviteFriendAdapter(R.layout.item_invite_friend,dataResult.getList(),dataResult.getNum());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(500L)){
                    // A tap that isFastClick(500L) flags is ignored, so the screen is not finished
                    // twice.
                    return;
                }
                finish();
            }
        });
        ivInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(500L)){
                    // The same 500 ms check keeps a double tap from opening two share popups.
                    return;
                }
                // isDestroyOnDismiss(true) lets the popup be torn down when closed, so each tap
                // builds a fresh UMSharePopup.
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .isLightNavigationBar(false)
                        .asCustom(new UMSharePopup(activity, RewardScene.INVITE_FRIEND))
                        .show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardRequestEvent event) {
        // Events for other scenes are ignored, and none is shown while
        // AdConfig.CHECK_ACHIEVE_LIMIT is true.
        if (event.scene == RewardScene.INVITE_FRIEND && !AdConfig.CHECK_ACHIEVE_LIMIT) {
            // Back presses and outside touches cannot close this loading popup;
            // delayDismiss(5000L) closes it 5000 ms after it is shown. The start report goes out
            // in onShow and the end report in beforeDismiss, both with the event's requestId, so
            // one request yields one start and one end report.
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            //上报开始播放
                            WelfareApi.reportAdReward(event.requestId, AdSdkType.SH, event.scene, AdPlayStage.PLAY_START);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            //上报播放结束
                            WelfareApi.reportAdReward(event.requestId, AdSdkType.SH, event.scene, AdPlayStage.PALY_END);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            if (event.scene == RewardScene.COUNT_DOWN){
                                EventBus.getDefault().post(new AdShowEvent());
                            }
                        }
                    })
                    .asLoading("加载中...(●'◡'●)")
                    .show()
                    .delayDismiss(5000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardResultEvent event) {
        if (event.scene == RewardScene.INVITE_FRIEND) {
            // hasResult false leads to the failure popup, whatever event.result holds.
            if (!event.hasResult) {
                new XPopup.Builder(activity).hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RewardVideoFailePopup(activity, event.scene))
                        .show();
            } else if (event.result == null) {
                new XPopup.Builder(activity).hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RewardSuccessPopup(activity, null, event.scene))
                        .show();
            } else {
                // The success popup receives the result object from the event; in all three
                // branches the popup can be closed only from inside itself.
                new XPopup.Builder(activity).hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RewardSuccessPopup(activity, event.result, event.scene))
                        .show();

            }
        }
    }

}
