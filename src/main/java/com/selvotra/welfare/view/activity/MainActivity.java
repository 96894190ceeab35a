/*
 * Hosts the app's main tabbed screen and handles its reward-ad events. On creation it fills a list
 * of exchange messages, which starts a request for the activity configuration. When that request
 * returns, it builds the Home, Store, Found, optional Cdkey and Mine fragments with their
 * arguments and attaches them to the pager. Tab taps and page changes keep the icons and selection
 * in step, and some pages re-fetch the gold and coin balance, which is broadcast over EventBus and
 * cached in the LanguageManager store. EventBus subscribers gate reward requests through
 * isProcessing, show result popups, cycle a persisted 1-to-10 ad index against a server rate
 * table, and relaunch the app when a request fails, while AdConfig.CHECK_ACHIEVE_LIMIT decides
 * whether the Cdkey tab exists and which reward path runs.
 */
package com.selvotra.welfare.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.ViewPagerAdapter;
import com.selvotra.welfare.bean.result.AuthDataResult;
import com.selvotra.welfare.bean.result.FoundActivityDataResult;
import com.selvotra.welfare.bean.result.FoundActivityResult;
import com.selvotra.welfare.bean.result.GainResult;
import com.selvotra.welfare.bean.result.RateDataResult;
import com.selvotra.welfare.bean.result.RateResult;
import com.selvotra.welfare.view.CustomViewPager;
import com.selvotra.welfare.view.fragment.BaseFragment;
import com.selvotra.welfare.view.fragment.CdkeyFragment;
import com.selvotra.welfare.view.fragment.FoundFragment;
import com.selvotra.welfare.view.fragment.HomeFragment;
import com.selvotra.welfare.view.fragment.MineFragment;
import com.selvotra.welfare.view.fragment.StoreFragment;
import com.selvotra.welfare.view.popup.RewardSuccessPopup;
import com.selvotra.welfare.view.popup.RewardVideoFailePopup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import module.reward.common.AwardDispatcher;
import app.config.AwardEvent;
import welfare.api.ApiUrls;
import welfare.api.WelfareApi;
import ad.sdk.AdConfig;
import welfare.event.AdCloseEvent;
import welfare.event.AdPlayStage;
import welfare.event.AdSdkType;
import welfare.event.AdShowEvent;
import welfare.event.RequestFailedEvent;
import welfare.event.RewardGainEvent;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardResultEvent;
import welfare.event.RewardScene;
import welfare.event.RewardType;
import welfare.event.SignRefreshEvent;
import app.welfare.core.util.LanguageManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * Screen whose layout is activity_main and which opts into EventBus through useEventBus;
 * ButterKnife binds its views from the ids in the annotations.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.iv_home)
    public ImageView ivHome;

    @BindView(R.id.iv_store)
    public ImageView ivStore;

    @BindView(R.id.iv_present)
    public ImageView ivPresent;

    @BindView(R.id.iv_cdkey)
    public ImageView ivCdkey;

    @BindView(R.id.iv_mine)
    public ImageView ivMine;

    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;

    @BindView(R.id.ll_home)
    public LinearLayout llHome;

    @BindView(R.id.ll_store)
    public LinearLayout llStore;

    @BindView(R.id.ll_present)
    public LinearLayout llPresent;

    @BindView(R.id.ll_cdkey)
    public LinearLayout llCdkey;

    @BindView(R.id.ll_mine)
    public LinearLayout llMine;


    /**
     * Null until loadFoundActivity succeeds, which is why the RewardGainEvent handler checks it
     * before refreshing.
     */
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Set when a RewardRequestEvent is accepted, and while it is true further requests are
     * dropped. It is cleared when the loading popup dismisses (flag off) or when an AdCloseEvent
     * arrives.
     */
    private boolean isProcessing = false;

    /**
     * Passed as-is in the arguments of the Home, Found and Cdkey fragments.
     */
    public ArrayList<String> exchangeList = new ArrayList<>();

    private boolean isDataLoaded = false;
    private boolean isAdShown = false;
    private boolean isPopupShown = false;

    /**
     * Fills the list only while it is empty, so a repeat call neither adds duplicates nor starts a
     * second activity request; loadFoundActivity starts only together with the first fill.
     */
    private void initExchangeList() {
        if (exchangeList.isEmpty()) {
            exchangeList.add("恭喜 186*9669 兑换物品 爱奇艺视频会员卡(7天)");
            exchangeList.add("恭喜 11s*geca 兑换物品 腾讯视频会员卡(7天)");
            exchangeList.add("恭喜 qvx*4fvd 兑换物品 优酷视频会员卡(7天)");
            exchangeList.add("恭喜 sr2*zxc9 兑换物品 芒果TV视频会员卡(7天)");
            exchangeList.add("恭喜 qq1*qwq9 兑换物品 喜马拉雅会员卡(7天)");
            exchangeList.add("恭喜 678*41s9 兑换物品 优酷视频会员卡(7天)");
            exchangeList.add("恭喜 211*vdb9 兑换物品 爱奇艺会员卡(7天)");
            exchangeList.add("恭喜 r32*6789 兑换物品 优酷视频会员卡(7天)");
            exchangeList.add("恭喜 322*rdf3 兑换物品 优酷视频会员卡(7天)");
            exchangeList.add("恭喜 1ss*vdq1 兑换物品 爱奇艺会员卡(7天)");
            loadFoundActivity();
        }
    }

    /**
     * Taken from the "auth" intent extra in onCreate; syncParams and the fragment-building
     * callback read it without a null check, so the extra must be present.
     */
    private AuthDataResult authData;

    /**
     * Runs on a plain background thread so that writing each param does not block the UI, and does
     * nothing with the flag on. Each param's name becomes a key in the LanguageManager store with
     * its value, so a later entry with the same name overwrites an earlier one.
     */
    private void syncParams() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!AdConfig.CHECK_ACHIEVE_LIMIT) {
                    for (AuthDataResult.ParamsDTO param : authData.getParams()) {
                        LanguageManager.getInstance().putString(param.getParamName(), param.getParamValue());
                    }
                }
            }
        }).start();

    }

    /**
     * The response wraps its payload as a JSON string in data, so it is parsed twice: first into
     * FoundActivityResult, then data into FoundActivityDataResult. A network error is only logged
     * and leaves the pager without an adapter.
     */
    private void loadFoundActivity() {
        EasyHttp.post(ApiUrls.ACTIVITY_URL)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException error) {
                        Logger.e(error, error.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        FoundActivityResult foundActivityResult = new Gson().fromJson(s, FoundActivityResult.class);
                        FoundActivityDataResult dataBeans = new Gson().fromJson(foundActivityResult.getData(), FoundActivityDataResult.class);
                        // Entry 1 is treated as the draw activity and entry 0 as the treasure
                        // activity, so the list needs at least two entries or get throws
                        // IndexOutOfBoundsException.
                        FoundActivityDataResult.ActivityDTO drawActivity = dataBeans.getActivity().get(1);
                        FoundActivityDataResult.ActivityDTO treasureActivity = dataBeans.getActivity().get(0);
                        // Button labels and images are cached under fixed keys so that other code
                        // can read them back from the store.
                        LanguageManager.getInstance().putString("found_draw_button", drawActivity.getBtnName());
                        LanguageManager.getInstance().putString("found_treasure_button", treasureActivity.getBtnName());

                        LanguageManager.getInstance().putString("found_draw_img", drawActivity.getAcImg());
                        LanguageManager.getInstance().putString("found_treasure_img", treasureActivity.getAcImg());

                        // The order in which pages are added fixes the positions used by
                        // onPageSelected and onClick: Home 0, Store 1 and Found 2, then Cdkey 3
                        // and Mine 4 with the flag on, or Mine 3 with it off.
                        ArrayList<BaseFragment> fragments = new ArrayList<>();
                        BaseFragment fragmentHome;
                        Bundle bundleHome;
                        fragmentHome = new HomeFragment();
                        bundleHome = new Bundle();
                        bundleHome.putStringArrayList("ExchangeList", exchangeList);
                        bundleHome.putSerializable("AuthData", authData);
                        bundleHome.putSerializable("foundActivity", dataBeans);
                        fragmentHome.setArguments(bundleHome);
                        fragments.add(fragmentHome);

                        BaseFragment fragmentStore = new StoreFragment();
                        Bundle bundleStore = new Bundle();
                        // Balances travel as text, converted with String.valueOf.
                        bundleStore.putString("Gold", String.valueOf(authData.getGold()));
                        bundleStore.putSerializable("foundActivity", dataBeans);
                        fragmentStore.setArguments(bundleStore);
                        fragments.add(fragmentStore);

                        BaseFragment fragmentPresent = new FoundFragment();
                        Bundle bundlePresent = new Bundle();
                        bundlePresent.putStringArrayList("ExchangeList", exchangeList);
                        bundlePresent.putSerializable("foundActivity", dataBeans);
                        fragmentPresent.setArguments(bundlePresent);
                        fragments.add(fragmentPresent);

                        if (AdConfig.CHECK_ACHIEVE_LIMIT) {
                            BaseFragment fragmentCdkey = new CdkeyFragment();
                            Bundle bundleCdkey = new Bundle();
                            bundleCdkey.putStringArrayList("ExchangeList", exchangeList);
                            bundleCdkey.putSerializable("foundActivity", dataBeans);
                            bundleCdkey.putString("Coin", String.valueOf(authData.getCoin()));
                            fragmentCdkey.setArguments(bundleCdkey);
                            fragments.add(fragmentCdkey);
                        }

                        BaseFragment fragmentMine = new MineFragment();
                        Bundle bundleMine = new Bundle();
                        bundleMine.putString("InviteCode", authData.getInviteCode());
                        bundleMine.putString("UserName", authData.getUserName());
                        fragmentMine.setArguments(bundleMine);
                        fragments.add(fragmentMine);

                        viewPagerAdapter = new ViewPagerAdapter(MainActivity.this.getSupportFragmentManager(), fragments);
                        viewPager.setAdapter(viewPagerAdapter);
                        // The limit equals the page count (4 or 5), so every fragment stays alive
                        // off screen instead of being destroyed on swipe.
                        viewPager.setOffscreenPageLimit(fragments.size());
                        llHome.setSelected(true);
                    }
                });


    }
    @Override
    public void initState() {
        super.initState();
    }

    @Override
    public void initData() {
        super.initData();
        // Without the flag no Cdkey page is built, so its tab is hidden to keep the four visible
        // tabs matched to four pages.
        if (!AdConfig.CHECK_ACHIEVE_LIMIT) {
            llCdkey.setVisibility(View.GONE);
        }
        // Fetches the balance once at start; the result reaches fragments only through
        // RewardGainEvent and the cache.
        requestGold(1);
    }

    /**
     * Clears the selection on all five tab containers, then selects the given one, so exactly one
     * tab reads as selected.
     */
    private void highlightTab(LinearLayout ll) {
        llHome.setSelected(false);
        llStore.setSelected(false);
        llPresent.setSelected(false);
        llCdkey.setSelected(false);
        llMine.setSelected(false);
        ll.setSelected(true);
    }
    @Override
    public void initListeners() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Positions follow the page order built in loadFoundActivity. Each case sets every
                // icon, so only the current tab shows its _sel image.
                switch (position) {
                    case 0:
                        // Home and Store re-fetch the balance each time they are shown.
                        requestGold(1);
                        highlightTab(llHome);
                        // A SignRefreshEvent is posted only with the flag on and only while this
                        // activity is registered.
                        if (AdConfig.CHECK_ACHIEVE_LIMIT) {
                            if (EventBus.getDefault().isRegistered(MainActivity.this)) {
                                EventBus.getDefault().post(new SignRefreshEvent());
                            }
                        }
                        // Home applies a full-screen bar style with the navigation bar hidden; the
                        // other pages do not reset it here, except position 4, which applies its
                        // own style.
                        ImmersionBar.with(activity)
                                .navigationBarColor(R.color.colorPrimary)
                                .fullScreen(true)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .addTag("PicAndColor")
                                .init();
                        ivHome.setImageResource(R.mipmap.home_sel);
                        ivStore.setImageResource(R.mipmap.store);
                        ivPresent.setImageResource(R.mipmap.present);
                        ivCdkey.setImageResource(R.mipmap.cdkey);
                        ivMine.setImageResource(R.mipmap.mine);
                        break;
                    case 1:
                        requestGold(1);
                        highlightTab(llStore);
                        ivHome.setImageResource(R.mipmap.home);
                        ivStore.setImageResource(R.mipmap.store_sel);
                        ivPresent.setImageResource(R.mipmap.present);
                        ivCdkey.setImageResource(R.mipmap.cdkey);
                        ivMine.setImageResource(R.mipmap.mine);
                        break;
                    case 2:
                        highlightTab(llPresent);
                        ivHome.setImageResource(R.mipmap.home);
                        ivStore.setImageResource(R.mipmap.store);
                        ivPresent.setImageResource(R.mipmap.present_sel);
                        ivCdkey.setImageResource(R.mipmap.cdkey);
                        ivMine.setImageResource(R.mipmap.mine);
                        break;
                    case 3:
                        // Position 3 is Cdkey with the flag on and Mine with it off; with the flag
                        // on, Cdkey re-fetches the balance with status 2. The Mine branch here
                        // does not apply the bar style used in case 4.
                        if (AdConfig.CHECK_ACHIEVE_LIMIT) {
                            requestGold(2);
                            highlightTab(llCdkey);
                            ivHome.setImageResource(R.mipmap.home);
                            ivStore.setImageResource(R.mipmap.store);
                            ivPresent.setImageResource(R.mipmap.present);
                            ivCdkey.setImageResource(R.mipmap.cdkey_sel);
                            ivMine.setImageResource(R.mipmap.mine);
                            break;
                        } else {
                            highlightTab(llMine);
                            ivHome.setImageResource(R.mipmap.home);
                            ivStore.setImageResource(R.mipmap.store);
                            ivPresent.setImageResource(R.mipmap.present);
                            ivCdkey.setImageResource(R.mipmap.cdkey);
                            ivMine.setImageResource(R.mipmap.mine_sel);
                            break;
                        }
                    // Reached only with the flag on, when Mine is the fifth page.
                    case 4:
                        highlightTab(llMine);
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(true)
                                .transparentStatusBar()
                                .navigationBarDarkIcon(true)
                                .init();
                        ivHome.setImageResource(R.mipmap.home);
                        ivStore.setImageResource(R.mipmap.store);
                        ivPresent.setImageResource(R.mipmap.present);
                        ivCdkey.setImageResource(R.mipmap.cdkey);
                        ivMine.setImageResource(R.mipmap.mine_sel);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * GET to GAIN_URL. On code "200" it posts gold and then coin as RewardGainEvents and caches
     * both as text under user_gold and user_coin. Any other code, or a network error, posts
     * RequestFailedEvent while this activity is registered, and that event relaunches the app.
     */
    private void requestGold(int status) {
        GetRequest n = EasyHttp.get(ApiUrls.GAIN_URL);
        n.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException error) {
                Logger.e(error, error.getMessage());
                if (EventBus.getDefault().isRegistered(MainActivity.this)) {
                    EventBus.getDefault().post(new RequestFailedEvent());
                }
            }

            @Override
            public void onSuccess(String body) {
                Logger.e(body);
                GainResult result = new Gson().fromJson(body, GainResult.class);
                if (result.getCode().equals("200")) {
                    // Each RewardGainEvent also reaches this activity's own handler, which writes
                    // the same key again and refreshes the adapter.
                    EventBus.getDefault().post(new RewardGainEvent(RewardType.GOID, result.getData().getGold()));
                    LanguageManager.getInstance().putString("user_gold", result.getData().getGold()+"");
                    EventBus.getDefault().post(new RewardGainEvent(RewardType.COIN, result.getData().getCoin()));
                    LanguageManager.getInstance().putString("user_coin", result.getData().getCoin()+"");
                } else {
                    if (EventBus.getDefault().isRegistered(MainActivity.this)) {
                        EventBus.getDefault().post(new RequestFailedEvent());
                    }
                }
            }
        });
    }

    /**
     * setCurrentItem fires onPageSelected only when the page actually changes, and that handler
     * also sets icons and re-fetches data. highlightTab is called here as well, so the selection
     * updates even when the tapped page is already current.
     */
    @OnClick({R.id.ll_home, R.id.ll_store, R.id.ll_present, R.id.ll_cdkey, R.id.ll_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                viewPager.setCurrentItem(0);
                highlightTab(llHome);
                break;
            case R.id.ll_store:
                viewPager.setCurrentItem(1);
                highlightTab(llStore);
                break;
            case R.id.ll_present:
                viewPager.setCurrentItem(2);
                highlightTab(llPresent);
                break;
            // The Cdkey tab is hidden when the flag is off, so it can only be tapped with the flag
            // on.
            case R.id.ll_cdkey:
                viewPager.setCurrentItem(3);
                highlightTab(llCdkey);
                break;
            case R.id.ll_mine:
                if (AdConfig.CHECK_ACHIEVE_LIMIT) {
                    viewPager.setCurrentItem(4);
                } else {
                    viewPager.setCurrentItem(3);
                }
                viewPager.setCurrentItem(4);
                highlightTab(llMine);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Holds the last accepted RewardRequestEvent.
     */
    private RewardRequestEvent pendingEvent;

    /**
     * Persisted as curRewardAdIndex, advanced by one on each AdCloseEvent with a wrap from 10 back
     * to 1, and matched against the rate table by pickRewardIdByRate.
     */
    private int rewardAdIndex;

    // Returns the id whose cumulative rate range contains the given index, or 0 if none does
    private int pickRewardIdByRate(int rewardAdIndex) {
        // Each entry owns the range (sum, sum + rate]. With rates 3, 5 and 2 for ids 1, 2 and 3,
        // index 4 fails 4 <= 3, sum becomes 3, then 3 < 4 <= 8 returns id 2. Index 0 never passes
        // the > sum test and index 11 exceeds the total of 10, so both give 0.
        int sum = 0;
        if (rateList == null) {
            return 0;
        }
        for (RateDataResult rateDataResult : rateList) {
            if (rewardAdIndex > sum && rewardAdIndex <= rateDataResult.getRate() + sum) {
                return rateDataResult.getId();
            }
            sum += rateDataResult.getRate();
        }
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list fill, and with it the activity request, starts before authData is read from the
        // intent; the request callback reads authData only once the response arrives.
        initExchangeList();
        authData = (AuthDataResult) getIntent().getSerializableExtra("auth");

        // Restores the ad index saved across launches, starting at 1 on first run.
        rewardAdIndex = LanguageManager.getInstance().getInt("curRewardAdIndex", 1);
        // Posting AdCloseEvent to itself advances the index once per launch and loads the rate
        // table, so a stored 3 becomes 4 and is saved. This happens only if the activity is
        // already registered and the flag is on.
        if (EventBus.getDefault().isRegistered(this)) {
            if (AdConfig.CHECK_ACHIEVE_LIMIT) {
                EventBus.getDefault().post(new AdCloseEvent());
            }
        }
        // Runs in the background and needs authData to be set by this point.
        syncParams();
        // Clears the first-open marker on the first launch; later launches find it false and skip
        // the write.
        if (LanguageManager.getInstance().getBoolean("is_first_open", true)) {
            LanguageManager.getInstance().putBoolean("is_first_open", false);
        }
    }

    /**
     * Ad rate table from RATE_URL, kept across AdCloseEvents; while it is null, pickRewardIdByRate
     * returns 0.
     */
    private List<RateDataResult> rateList;

    /**
     * Runs on the main thread and handles one request at a time; a request that arrives while
     * isProcessing is true is ignored, not queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardRequestEvent event) {
        Log.v("AppLogger", "====  onMessageEvent" + isProcessing);
        if (isProcessing) {
            return;
        }
        isProcessing = true;
        pendingEvent = event;
        // With the flag on, the request stays open until an AdCloseEvent clears isProcessing.
        if (AdConfig.CHECK_ACHIEVE_LIMIT) {
            pickRewardIdByRate(rewardAdIndex);
        } else {
            // Without the flag, a loading popup that ignores back presses and outside taps is
            // shown and closed automatically after 5000 ms. onShow reports the start stage and
            // beforeDismiss the end stage for the request id. onDismiss then posts AdShowEvent for
            // the COUNT_DOWN scene and releases isProcessing.
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            if (event.scene == RewardScene.COUNT_DOWN) {
                                EventBus.getDefault().post(new AdShowEvent());
                            }
                            isProcessing = false;
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            WelfareApi.reportAdReward(event.requestId, AdSdkType.SH, event.scene, AdPlayStage.PALY_END);

                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            WelfareApi.reportAdReward(event.requestId, AdSdkType.SH, event.scene, AdPlayStage.PLAY_START);

                        }
                    })
                    .asLoading("加载中...(●'◡'●)")
                    .show()
                    .delayDismiss(5000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestFailedEvent event) {
        // Relaunches the app by starting this package's launch intent with FLAG_ACTIVITY_CLEAR_TOP
        // and a "reboot" extra, then killing the current process. If the package manager or the
        // launch intent is null, nothing happens.
        PackageManager packageManager = activity.getPackageManager();
        if (packageManager == null) {
            return;
        }
        // 获取启动包
        Intent intent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            // 重启清空历史页面
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("reboot", true);
            activity.startActivity(intent);
            // 杀死进程
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardResultEvent resultEvent) {
        //弹出激励的弹窗
        if (resultEvent.scene == RewardScene.DRAW || resultEvent.scene == RewardScene.TREASURE || resultEvent.scene == RewardScene.INVITE_FRIEND || (resultEvent.scene == RewardScene.INVITE_FRIEND_NO_ONE) || resultEvent.scene == RewardScene.DATI) {
            if (resultEvent.scene == RewardScene.DATI) {
                AwardDispatcher.getInstance().dispatch(AwardEvent.PLAY_AWARD_SUCCESS);
            }
            return;
        }
        // When hasResult is false the video-failed popup is shown for the scene; otherwise the
        // success popup receives the result, which may be null. Both popups ignore back presses
        // and outside taps.
        if (!resultEvent.hasResult) {
            //视频播放失败的弹窗
            new XPopup.Builder(activity)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new RewardVideoFailePopup(activity, resultEvent.scene))
                    .show();
        } else {
            if (resultEvent.result == null) {
                //激励成功的弹窗
                new XPopup.Builder(activity)
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RewardSuccessPopup(activity, null, resultEvent.scene))
                        .show();
            } else {
                //激励成功的弹窗
                new XPopup.Builder(activity)
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RewardSuccessPopup(activity, resultEvent.result, resultEvent.scene))
                        .show();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardGainEvent event) {
        // Every balance change is cached as text, as requestGold does, so a tab that reloads from
        // user_gold/user_coin shows it.
        LanguageManager.getInstance().putString(event.type == RewardType.GOID ? "user_gold" : "user_coin", event.amount + "");
        // Null until the pager is built, so gains that arrive earlier are only cached.
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdCloseEvent event) {
        // The index cycles from 1 to 10: 9 becomes 10, 10 becomes 1, and the new value is saved at
        // once.
        if (rewardAdIndex == 10) {
            rewardAdIndex = 1;
        } else {
            rewardAdIndex += 1;
        }
        LanguageManager.getInstance().putInt("curRewardAdIndex", rewardAdIndex);
        // With the flag on, the ad's close ends the request, so the next one is taken.
        isProcessing = false;

        if (AdConfig.CHECK_ACHIEVE_LIMIT) {
            // Fetches the rate table after every ad close. A network error posts
            // RequestFailedEvent and so relaunches the app, while a non-200 code just returns and
            // keeps the old table.
            EasyHttp.post(ApiUrls.RATE_URL)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException error) {
                            Logger.e("获取广告物料比例异常");
                            if (EventBus.getDefault().isRegistered(MainActivity.this)) {
                                EventBus.getDefault().post(new RequestFailedEvent());
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                            try {
                                RateResult rateResult = new Gson().fromJson(s, RateResult.class);
                                if (!"200".equals(rateResult.getCode())) {
                                    return;
                                }
                                // data is a JSON string holding an array, so it is parsed a second
                                // time with a TypeToken for the list type.
                                List<RateDataResult> list = new Gson().fromJson(rateResult.getData(), new TypeToken<ArrayList<RateDataResult>>() {
                                }.getType());
                                // The first table fetched is stored as-is. Later, the cached table
                                // is replaced, and the index reset to 1 and saved, only when
                                // Collections.disjoint reports a shared element using
                                // RateDataResult.equals; a new table that shares no element with
                                // the cached one is not stored.
                                if (rateList == null) {
                                    rateList = list;
                                } else {
                                    if (!Collections.disjoint(rateList, list)) {
                                        Logger.e("广告比例重新分配");
                                        rateList = list;
                                        rewardAdIndex = 1;
                                        LanguageManager.getInstance().putInt("curRewardAdIndex", rewardAdIndex);
                                    }
                                }
                                // The picked id is only logged: ids 0 through 3 each log their own
                                // message with the index, and any other id logs nothing.
                                int curId = pickRewardIdByRate(rewardAdIndex);
                                switch (curId) {
                                    case 0:
                                        Logger.e("缓存失败%d", rewardAdIndex);
                                        break;
                                    case 1:
                                        Logger.e("缓存穿山甲%d", rewardAdIndex);
                                        break;
                                    case 2:
                                        Logger.e("缓存优量汇%d", rewardAdIndex);
                                        break;
                                    case 3:
                                        Logger.e("缓存快手%d", rewardAdIndex);
                                        break;
                                }
                            } catch (Exception e) {
                                // Exceptions thrown while parsing or picking are logged and
                                // swallowed, so they never leave the callback.
                                Logger.e(e, e.getMessage());
                            }
                        }
                    });
        }
    }
}
