/*
 * Shows the invite screen for a user with no invited friends, offering only back and share
 * actions, and handles reward events for the INVITE_FRIEND_NO_ONE scene. A single onClick serves
 * both tappable views and picks the action by view id. The share action opens a UMSharePopup
 * tagged with that scene. The two EventBus handlers show a five-second loading popup for reward
 * requests and a failure or success popup for reward results, and they act only on events carrying
 * that scene.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.selvotra.welfare.R;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class InviteFriendNoOneActivity extends BaseActivity {

    @BindView(R.id.ll_go_back)
    public LinearLayout llGoBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_invite_friend)
    public ImageView ivInviteFriend;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend_no_one;
    }

    @Override
    public boolean useEventBus() {
        // True here asks for EventBus delivery; without it neither @Subscribe handler would
        // receive events.
        return true;
    }

    @Override
    public void initData() {
        // Only the title is set here, from the key invite_friend_title with a literal title as the
        // second argument; clicks are wired by the binding class.
        tvTitle.setText(LanguageManager.getInstance().getString("invite_friend_title","邀请好友"));
    }

    @OnClick({R.id.ll_go_back, R.id.iv_invite_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_go_back:
                // The back case calls finish directly, with no isFastClick check before it.
                finish();
                break;
            case R.id.iv_invite_friend:
                // Only the share case checks isFastClick(500L), so a quick double tap opens at
                // most one share popup.
                if(ClickUtils.isFastClick(500L)){
                    return;
                }
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .isLightNavigationBar(false)
                        .asCustom(new UMSharePopup(activity, RewardScene.INVITE_FRIEND_NO_ONE))
                        .show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardRequestEvent event) {
        // Other scenes are ignored, and nothing is shown while AdConfig.CHECK_ACHIEVE_LIMIT is
        // true.
        if (event.scene == RewardScene.INVITE_FRIEND_NO_ONE && !AdConfig.CHECK_ACHIEVE_LIMIT) {
            // The popup cannot be closed by back or outside touch and closes itself 5000 ms after
            // it is shown. The PLAY_START report goes out when it appears and the end report just
            // before it closes, both tied to event.requestId.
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
                            //上报结束播放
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
        if (event.scene == RewardScene.INVITE_FRIEND_NO_ONE) {
            // When hasResult is false the failure popup is shown and event.result is not read.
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
                // Otherwise the result payload goes to the success popup; all three popups ignore
                // back presses and outside touches.
                new XPopup.Builder(activity).hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RewardSuccessPopup(activity, event.result, event.scene))
                        .show();

            }
        }
    }
}
