/*
 * Runs the user's profile page. It fills in the invite code and user name from the fragment's
 * arguments, shows coin and gold labels, and runs a one-minute countdown that unlocks an online
 * reward. Clicks go to onClick, which after a one-second fast-click guard opens popups, starts
 * activities, or sends requests whose replies choose between an empty-state activity and a list
 * activity. It works with the rest of the app through EventBus: it posts an ad slot for its banner
 * container and reward requests, and it receives reward amounts, user names and ad-shown events on
 * the main thread. The countdown, the reward label and fl_online_reward's clickability change
 * together: the countdown's end enables the reward, a claim hides the label, and an AdShowEvent
 * starts a new minute.
 */
package com.selvotra.welfare.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selvotra.welfare.MyApp;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.ExchangeUserDataResult;
import com.selvotra.welfare.bean.result.ExchangeUserResult;
import com.selvotra.welfare.bean.result.InviteFriendDataResult;
import com.selvotra.welfare.bean.result.InviteFriendResult;
import com.selvotra.welfare.view.activity.AboutUsActivity;
import com.selvotra.welfare.view.activity.ExchangeHistoryActivity;
import com.selvotra.welfare.view.activity.ExchangeHistoryNoOneActivity;
import com.selvotra.welfare.view.activity.ExchangeRuleActivity;
import com.selvotra.welfare.view.activity.InviteFriendActivity;
import com.selvotra.welfare.view.activity.InviteFriendNoOneActivity;
import com.selvotra.welfare.view.activity.PrizeInfoActivity;
import com.selvotra.welfare.view.popup.CopySuccessPopup;
import com.selvotra.welfare.view.popup.SignRewardPopup;
import com.selvotra.welfare.view.popup.UMSharePopup;
import com.selvotra.welfare.view.popup.WriteInviteCodePopup;

import welfare.api.ApiUrls;
import ad.sdk.AdConfig;
import welfare.event.AdSdkType;
import welfare.event.AdShowEvent;
import welfare.event.AdSlot;
import welfare.event.RequestFailedEvent;
import welfare.event.RewardGainEvent;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import welfare.event.RewardType;
import welfare.event.UserNameEvent;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import app.welfare.core.util.ScreenUtils;
import app.welfare.core.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.EasyHttp;

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.tv_coin)
    public TextView tvCoin;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_invite_key)
    public TextView tvInviteKey;
    @BindView(R.id.tv_invite_value)
    public TextView tvInviteValue;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.iv_share)
    public ImageView ivShare;

    /**
     * tvOnlineRewardGet and cvCountdown take turns: the label shows once the countdown ends, and
     * the countdown shows again after a claim.
     */
    @BindView(R.id.tv_online_reward_get)
    public TextView tvOnlineRewardGet;
    @BindView(R.id.cv_countdown)
    public CountdownView cvCountdown;

    /**
     * This frame starts unclickable and becomes clickable only in the countdown's end callback.
     */
    @BindView(R.id.fl_online_reward)
    public FrameLayout fl_online_reward;

    @BindView(R.id.iv_online_reward)
    public ImageView ivOnlineReward;
    @BindView(R.id.ll_everyday_sign)
    public LinearLayout llEverydaySign;
    @BindView(R.id.ll_about_us)
    public LinearLayout llAboutUs;
    @BindView(R.id.ll_invite_friend)
    public LinearLayout llInviteFriend;

    @BindView(R.id.ll_write_invite_code)
    public LinearLayout llWriteInviteCode;

    @BindView(R.id.ll_exchange_rule)
    public LinearLayout llExchangeRule;

    @BindView(R.id.ll_exchange_info)
    public LinearLayout llExchangeInfo;

    /**
     * This container is handed out in an AdSlot event so an ad can be placed in it.
     */
    @BindView(R.id.banner_express_container)
    public FrameLayout banner_express_container;


    @Override
    public int getLayoutId() {
        return R.layout.frag_mine;
    }


    @Override
    public String getFragmentName() {
        return "MineFragment";
    }

    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void initView(View view) {

        // 设置在线时长免费送不可点击
        fl_online_reward.setClickable(false);

        // Transparent status bar with dark status and navigation icons for this page.
        ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .init();

        // With the limit check off, both the rule entry and the online reward are hidden; onClick
        // checks the same flag again before opening the rule page.
        if (!AdConfig.CHECK_ACHIEVE_LIMIT) {
            llExchangeRule.setVisibility(View.GONE);
            fl_online_reward.setVisibility(View.GONE);
        }

        // 60 * 1000 = 60000 ms, so the reward unlocks one minute after the view is set up.
        cvCountdown.start(60 * 1000);
        // When the countdown ends, it swaps itself for the claim label and unlocks the frame.
        cvCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                tvOnlineRewardGet.setVisibility(View.VISIBLE);
                cvCountdown.setVisibility(View.GONE);
                // 倒计时结束后可以点击
                fl_online_reward.setClickable(true);
            }
        });

        // Needs a non-null arguments bundle. A missing key gives null, which TextView shows as
        // empty text.
        tvInviteValue.setText(getArguments().getString("InviteCode"));
        tvUserId.setText(getArguments().getString("UserName"));
        tvInviteKey.setText(LanguageManager.getInstance().getString("mine_invite_code", "邀请码"));

        // Requests a banner as wide as the screen and 50 high inside banner_express_container;
        // whoever handles AdSlot fills it.
        EventBus.getDefault().post(new AdSlot(AdSdkType.CSJ, "946156948", ScreenUtils.getScreenWidth(), 50, banner_express_container));

        tvCoin.setText(LanguageManager.getInstance().getString("user_coin"));
        tvGold.setText(LanguageManager.getInstance().getString("user_gold"));
    }

    /**
     * Re-reads the coin and gold labels each time the page becomes visible, such as when a pager
     * switches back to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tvCoin.setText(LanguageManager.getInstance().getString("user_coin"));
            tvGold.setText(LanguageManager.getInstance().getString("user_gold"));
        }
    }

    @OnClick({R.id.tv_copy,
            R.id.iv_share,
            R.id.tv_online_reward_get,
            R.id.ll_everyday_sign,
            R.id.ll_exchange_history,
            R.id.ll_about_us,
            R.id.ll_invite_friend,
            R.id.ll_write_invite_code,
            R.id.ll_exchange_rule,
            R.id.fl_online_reward,
            R.id.ll_exchange_info
    })
    public void onClick(View view) {

        // One guard covers every entry: a click within 1000 ms of the last accepted one is
        // ignored, whichever view it came from.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_everyday_sign:
                // The sign popup can't be closed with back or by touching outside, so the user
                // must close it from inside.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SignRewardPopup(activity)).show();

                break;
            case R.id.tv_copy:
                // Copies the displayed invite code, using the package name as the clip label, and
                // then confirms with a popup.
                ClipboardManager cm = (ClipboardManager)MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(MyApp.getAppContext().getPackageName(), tvInviteValue.getText()));

                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CopySuccessPopup(getContext())).show();
                break;

            case R.id.iv_share:
                // The share popup is destroyed when dismissed, so each tap builds a new one for
                // the GET_GOLD scene.
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new UMSharePopup(activity, RewardScene.GET_GOLD)).show();
                break;

            // The label and the frame both claim the reward. The view goes back to countdown mode,
            // but the countdown is not restarted here; AdShowEvent restarts it later.
            case R.id.tv_online_reward_get:
            case R.id.fl_online_reward:
                tvOnlineRewardGet.setVisibility(View.GONE);
                cvCountdown.setVisibility(View.VISIBLE);

                // A random UUID gives each reward request its own id.
                EventBus.getDefault().post(new RewardRequestEvent(
                        RewardScene.COUNT_DOWN,
                        UUID.randomUUID().toString()));
                break;
            case R.id.ll_exchange_history:

                // The reply is parsed twice: once for the outer result, then again for its data
                // string as a list. For example, data "[]" gives an empty list and opens the
                // empty-state page.
                EasyHttp.post(ApiUrls.EXCHANGE_USER_URL)
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Logger.e(e, e.getMessage());

                                // Network errors are reported through the same failure event as a
                                // reply without data.
                                EventBus.getDefault().post(new RequestFailedEvent());
                            }


                            @Override
                            public void onSuccess(String response) {
                                ExchangeUserResult exchangeUserResult = new Gson().fromJson(response, ExchangeUserResult.class);
                                List<ExchangeUserDataResult> dataResultList = new Gson().fromJson(exchangeUserResult.getData(),new TypeToken<ArrayList<ExchangeUserDataResult>>(){}.getType());

                                // A reply without data (an error code) is a failed request too.
                                if (dataResultList == null) {
                                    EventBus.getDefault().post(new RequestFailedEvent());
                                } else if(dataResultList.size() == 0){
                                    Intent intent = new Intent(activity, ExchangeHistoryNoOneActivity.class);
                                    startActivity(intent);
                                }else{
                                    Intent intent = new Intent(activity, ExchangeHistoryActivity.class);
                                    // The whole outer result is passed on, not just the parsed
                                    // list.
                                    intent.putExtra("exchangeUserResult", exchangeUserResult);
                                    startActivity(intent);
                                }
                            }
                        });

                break;
            case R.id.ll_about_us:
                Intent intent = new Intent(activity, AboutUsActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_invite_friend:

                // The reply is parsed into the result and its data before the code is checked; the
                // data object is used only when the code is "200".
                EasyHttp.post(ApiUrls.INVITE_LIST_URL)
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Logger.e(e.getMessage());
                                EventBus.getDefault().post(new RequestFailedEvent());
                            }

                            @Override
                            public void onSuccess(String response) {
                                Logger.e("邀请记录：\r\n" + response);

                                InviteFriendResult inviteFriendResult = new Gson().fromJson(response, InviteFriendResult.class);
                                InviteFriendDataResult inviteFriendDataResult = new Gson().fromJson(inviteFriendResult.getData(), InviteFriendDataResult.class);

                                if ("200".equals(inviteFriendResult.getCode())) {
                                    // An empty invite list opens the empty-state page; otherwise
                                    // the parsed data goes to the list page.
                                    if(inviteFriendDataResult.getList().isEmpty()){
                                        Intent intent = new Intent(activity, InviteFriendNoOneActivity.class);
                                        startActivity(intent);
                                    }else{
                                        Intent intent = new Intent(activity, InviteFriendActivity.class);
                                        intent.putExtra("dataResult", inviteFriendDataResult);
                                        startActivity(intent);
                                    }
                                } else {
                                    // Any code other than "200" shows a toast and opens nothing.
                                    ToastUtil.show(activity, "查询邀请记录失败");
                                }
                            }
                        });
                break;
            case R.id.ll_write_invite_code:
                // The invite code popup also can't be dismissed by back or an outside touch.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new WriteInviteCodePopup(getContext()))
                        .show();
                break;

            case R.id.ll_exchange_rule:
                // Checked again even though the entry is hidden when the flag is off.
                if (AdConfig.CHECK_ACHIEVE_LIMIT) {
                    Intent intentRule = new Intent(getContext(), ExchangeRuleActivity.class);
                    getContext().startActivity(intentRule);
                }
                break;

            case R.id.ll_exchange_info:
                // Opens the prize information page directly, without a request.
                Intent intentInfo = new Intent(activity,PrizeInfoActivity.class);
                startActivity(intentInfo);
                break;
            default:
                break;
        }
    }

    /**
     * The amount replaces the label's text instead of adding to it: an event with amount 120 shows
     * "120". COIN and GOID are checked separately, so each event updates at most the label for its
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardGainEvent event) {
        if (event.type == RewardType.COIN) {
            tvCoin.setText(event.amount + "");
        }

        if (event.type == RewardType.GOID) {
            tvGold.setText(event.amount + "");
        }
    }

    /**
     * Shows a user name sent from elsewhere in place of the one read from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserNameEvent event) {
        tvUserId.setText(event.userName);
    }

    /**
     * After an ad has been shown, a new one-minute countdown starts and the frame locks until that
     * countdown ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdShowEvent event) {
        cvCountdown.start(60 * 1000);
        fl_online_reward.setClickable(false);
    }
}
