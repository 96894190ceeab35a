/*
 * Builds the home screen from data passed in the fragment arguments. The auth data drives the gold
 * balance, the banner, the CDK news slots and the skin list, while two activity entries open
 * DrawActivity. initView reads the arguments, sets the bar style and views, then requests an ad
 * slot over EventBus. Taps post RewardRequestEvent, report events through WelfareApi or show the
 * sign-in popup. While subscribed, the fragment updates the balance on RewardGainEvent and
 * requests a new ad slot on SignRefreshEvent.
 */
package com.selvotra.welfare.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.HomeNewCdkAdapter;
import com.selvotra.welfare.adapter.HomeNewSkinAdapter;
import com.selvotra.welfare.adapter.ImageTitleButtonAdapter;
import com.selvotra.welfare.bean.result.AuthDataResult;
import com.selvotra.welfare.bean.result.FoundActivityDataResult;
import com.selvotra.welfare.view.RoundImageView;
import com.selvotra.welfare.view.SmoothScrollLayout;
import com.selvotra.welfare.view.activity.DrawActivity;
import com.selvotra.welfare.view.popup.SignRewardPopup;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import ad.sdk.AdConfig;
import welfare.api.WelfareApi;
import welfare.event.AdSdkType;
import welfare.event.AdSlot;
import welfare.event.RewardGainEvent;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import welfare.event.RewardType;
import welfare.event.SignRefreshEvent;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import app.welfare.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements OnBannerListener {

    @BindView(R.id.tv_user_money)
    public TextView tvUserMoney;

    @BindView(R.id.rv_cdk)
    public RecyclerView rvCdk;

    @BindView(R.id.rv_skin)
    public RecyclerView rvSkin;

    @BindView(R.id.banner_home)
    public Banner bannerHome;

    @BindView(R.id.smoothScrollLayout)
    public SmoothScrollLayout smoothScrollLayout;

    @BindView(R.id.cdk_first_iv)
    public RoundImageView cdkFirstIv;
    @BindView(R.id.cdk_second_iv)
    public RoundImageView cdkSecondIv;
    @BindView(R.id.cdk_three_iv)
    public RoundImageView cdkThreeIv;
    @BindView(R.id.cdk_first_tv)
    public TextView cdkFirstTv;
    @BindView(R.id.cdk_second_tv)
    public TextView cdkSecondTv;
    @BindView(R.id.cdk_three_tv)
    public TextView cdkThreeTv;

    @BindView(R.id.ll_sign)
    public LinearLayout llSign;
    @BindView(R.id.ll_get)
    public LinearLayout llGet;

    @BindView(R.id.iv_found_treasure)
    public RoundImageView ivFoundTreasure;

    @BindView(R.id.iv_found_draw)
    public RoundImageView ivFoundDraw;

    @BindView(R.id.tv_home_title1)
    public TextView tvHomeTitle1;
    @BindView(R.id.tv_home_title2)
    public TextView tvHomeTitle2;
    @BindView(R.id.tv_home_title3)
    public TextView tvHomeTitle3;

    @BindView(R.id.banner_express_container)
    public FrameLayout banner_express_container;

    /**
     * Index 1 of the "foundActivity" list, opened from iv_found_draw.
     */
    private FoundActivityDataResult.ActivityDTO drawActivity;
    /**
     * Index 0 of the "foundActivity" list, opened from iv_found_treasure.
     */
    private FoundActivityDataResult.ActivityDTO treasureActivity;

    private HomeNewCdkAdapter cdkAdapter;
    private HomeNewSkinAdapter skinAdapter;

    /**
     * The same list object as authData.getBanner(); OnBannerClick reads banners by position from
     * authData, so positions match what the banner adapter shows.
     */
    private List<AuthDataResult.BannerDTO> bannerList;
    private List<AuthDataResult.NewsDTO> newsList;
    private List<AuthDataResult.HotDTO> hotList;

    private ArrayList<String> exchangeList;
    /**
     * Set in initView before initRecyclerViews and initBanner run; both of them and OnBannerClick
     * read it.
     */
    private AuthDataResult authData;

    /**
     * Sets up a horizontal CDK list and a vertical skin list, then fills the three fixed CDK slots
     * from news and the skin adapter from hot items. It reads authData, so initView calls it only
     * after the AuthData argument is loaded.
     */
    private void initRecyclerViews(){
        // cdk
        LinearLayoutManager layoutManager_cdk = new LinearLayoutManager(activity);
        layoutManager_cdk.setOrientation(RecyclerView.HORIZONTAL);
        cdkAdapter = new HomeNewCdkAdapter();
        rvCdk.setLayoutManager(layoutManager_cdk);
        rvCdk.setAdapter(cdkAdapter);

        // 皮肤
        LinearLayoutManager layoutManager_skin = new LinearLayoutManager(activity);
        layoutManager_skin.setOrientation(RecyclerView.VERTICAL);
        skinAdapter = new HomeNewSkinAdapter();
        rvSkin.setLayoutManager(layoutManager_skin);
        rvSkin.setAdapter(skinAdapter);

        // The news items feed the fixed slots through showCdkNews, and the hot items feed the skin
        // list.
        newsList = authData.getNews();
        hotList = authData.getHot();

        showCdkNews();

        skinAdapter.setList(hotList);
    }

    private void initBanner(){
        bannerHome.setOnBannerListener(this::OnBannerClick);
    }

    /**
     * Posts a GET_GOLD reward request with a new UUID, then reports the tapped banner's id, name
     * and image URL. position indexes authData.getBanner(), the list handed to
     * ImageTitleButtonAdapter, so position 2 reports the third banner.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        if (ClickUtils.isFastClick(1000L)) {
            return ;
        }
        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
        WelfareApi.reportEvent(1, authData.getBanner().get(position).getId(),authData.getBanner().get(position).getBannerName(),authData.getBanner().get(position).getImgUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    public String getFragmentName() {
        return "HomeFragment";
    }

    @Override
    public void loadArguments() {
        // Requires at least two activities under "foundActivity"; a shorter list throws
        // IndexOutOfBoundsException here.
        FoundActivityDataResult foundActivityDataResult= (FoundActivityDataResult) getArguments().getSerializable("foundActivity");
        drawActivity = foundActivityDataResult.getActivity().get(1);
        treasureActivity = foundActivityDataResult.getActivity().get(0);

    }

    @Override
    public void initView(View root) {

        ImmersionBar.with(activity)
                .navigationBarColor(R.color.colorPrimary)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .addTag("PicAndColor")  //给以上设置的参数打标记
                .init();

        // smoothScrollLayout must already be bound, since setData is called on it.
        exchangeList = getArguments().getStringArrayList("ExchangeList");

        smoothScrollLayout.setData(exchangeList);

        // AuthData must be present in the arguments; every step from here through initBanner reads
        // it.
        authData = (AuthDataResult) getArguments().getSerializable("AuthData");

        bannerList = authData.getBanner();
        bannerHome.setAdapter(new ImageTitleButtonAdapter(bannerList));

        // The balance starts from authData.getGold(); later GOID RewardGainEvent updates replace
        // this text.
        tvUserMoney.setText(String.valueOf(authData.getGold()));
        // Must follow the authData read, because it pulls the news and hot lists from it.
        initRecyclerViews();
        initBanner();

        // When the flag is true, titles come from LanguageManager with the given fallbacks and the
        // treasure image is loaded. When it is false, the treasure entry is hidden and fixed
        // titles are used.
        if (AdConfig.CHECK_ACHIEVE_LIMIT){
            tvHomeTitle1.setText(LanguageManager.getInstance().getString("home_title_1","CDKEY新品推荐"));
            tvHomeTitle2.setText(LanguageManager.getInstance().getString("home_title_2","最新皮肤"));
            tvHomeTitle3.setText(LanguageManager.getInstance().getString("home_title_3","限时活动"));

            Glide.with(getContext()).load(LanguageManager.getInstance().getString("found_treasure_img","")).placeholder(R.mipmap.product_demo).circleCrop().into(ivFoundTreasure);

        }else {
            ivFoundTreasure.setVisibility(View.GONE);
            tvHomeTitle1.setText("视频会员推荐");
            tvHomeTitle2.setText("最新视频会员");
            tvHomeTitle3.setText("限时活动");

        }

        // The draw image loads in both branches, with product_demo shown until it arrives.
        Glide.with(getContext()).load(LanguageManager.getInstance().getString("found_draw_img","")).placeholder(R.mipmap.product_demo).circleCrop().into(ivFoundDraw);

        //请求广告，展示在banner_express_container中
        EventBus.getDefault().post(new AdSlot(AdSdkType.CSJ, "YOUR_CSJ_AD_CODE_ID", ScreenUtils.getScreenWidth(), 50, banner_express_container));
    }

    // 展示最多三个cdk新品推荐
    public void showCdkNews(){
        // Null or empty news leaves all three slots as the layout defines them.
        if (newsList == null) {
            return;
        }
        if (newsList.size() <= 0){
            return;
        }
        // Each branch fills as many slots as there are items. With 2 items, slots one and two get
        // names and circle-cropped images and slot three is untouched. With 5 items, only the
        // first three are shown.
        if (newsList.size() == 1){
            Glide.with(getContext()).load(newsList.get(0).getNewImg()).circleCrop().into(cdkFirstIv);
            cdkFirstTv.setText(newsList.get(0).getGoodsName());

        }else if (newsList.size() == 2){
            cdkFirstTv.setText(newsList.get(0).getGoodsName());
            cdkSecondTv.setText(newsList.get(1).getGoodsName());

            Glide.with(getContext()).load(newsList.get(0).getNewImg()).circleCrop().into(cdkFirstIv);
            Glide.with(getContext()).load(newsList.get(1).getNewImg()).circleCrop().into(cdkSecondIv);

        }else if (newsList.size() >= 3){
            cdkFirstTv.setText(newsList.get(0).getGoodsName());
            cdkSecondTv.setText(newsList.get(1).getGoodsName());
            cdkThreeTv.setText(newsList.get(2).getGoodsName());

            Glide.with(getContext()).load(newsList.get(0).getNewImg()).circleCrop().into(cdkFirstIv);
            Glide.with(getContext()).load(newsList.get(1).getNewImg()).circleCrop().into(cdkSecondIv);
            Glide.with(getContext()).load(newsList.get(2).getNewImg()).circleCrop().into(cdkThreeIv);
        }
    }

    /**
     * Handles the seven bound tap targets after a 1000L fast-click check; all three CDK frames
     * post the same GET_COIN request with a new UUID.
     */
    @OnClick({R.id.iv_found_treasure,R.id.iv_found_draw,R.id.ll_get,R.id.ll_sign,R.id.cdk_first_fl,R.id.cdk_second_fl,R.id.cdk_three_fl})
    public void onClick(View view){
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cdk_first_fl:
            case R.id.cdk_second_fl:
            case R.id.cdk_three_fl:
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, UUID.randomUUID().toString()));
                break;
            case R.id.iv_found_treasure:
                // Builds the url and JSON param extras from the treasure activity.
                // baActivityParams is embedded as a Gson JSON string, so it arrives
                // double-encoded. A JSONException still launches DrawActivity with whatever was
                // put.
                Intent intent2 = new Intent(getContext(), DrawActivity.class);
                intent2.putExtra("url", treasureActivity.getAcUrl());
                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("baActivityParams", new Gson().toJson(treasureActivity.getBaActivityParams()));
                    jsonObject2.put("id", treasureActivity.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent2.putExtra("param", jsonObject2.toString());
                startActivity(intent2);
                break;
            case R.id.iv_found_draw:
                // Same launch steps as the treasure case, using the draw activity at index 1.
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
            case R.id.ll_sign:
                // This popup ignores back presses and outside taps, so only the popup itself can
                // close it.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SignRewardPopup(getContext()))
                        .show();
                break;
            case R.id.ll_get:
                // Reports event 2 with id 0 and no name or image, then asks for a GET_GOLD reward.
                WelfareApi.reportEvent(2, 0,null,null);
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread, so it can write to tvUserMoney directly. Only RewardType.GOID
     * amounts change the balance text, and "" + amount turns the number into the displayed string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardGainEvent event) {
        if (event.type == RewardType.GOID){
            tvUserMoney.setText("" + event.amount);
        }
    }

    /**
     * After a sign refresh, posts a new AdSlot of screen width by 50 for the same container, so
     * the ad area is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignRefreshEvent event) {
        //请求广告，展示在banner_express_container中
        EventBus.getDefault().post(new AdSlot(AdSdkType.CSJ, "YOUR_CSJ_AD_CODE_ID", ScreenUtils.getScreenWidth(), 50, banner_express_container));
    }
}
