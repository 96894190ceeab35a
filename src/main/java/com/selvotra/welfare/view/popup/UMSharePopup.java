/*
 * Bottom popup that shows a share sheet with a close button, which dismisses it. Each time the
 * popup is shown, it posts an AdLaunchParams event asking for an ad to be loaded into its
 * express_container frame, sized by the popup's width. The scene given to the constructor is kept
 * on the public scene field.
 */
package com.selvotra.welfare.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.selvotra.welfare.R;

import welfare.event.AdLaunchParams;
import welfare.event.AdPage;
import welfare.event.AdSdkType;
import welfare.event.RewardScene;

import org.greenrobot.eventbus.EventBus;

/**
 * description：分享弹窗
 */
public class UMSharePopup extends BottomPopupView
{
    public RewardScene scene;

    public UMSharePopup(@NonNull Context context,RewardScene scene) {
        super(context);
        this.scene = scene;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share;
    }
    public String getName(){
        return "UMSharePopup";
    }
    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(){
        super.onDismiss();
    }
    @Override
    public void onShow(){
        // The ad request is posted from onShow rather than onCreate, so the width comes from a
        // content view that is on screen. The context is cast to Activity, so this popup must be
        // built with an Activity context or the cast throws.
        super.onShow();
        FrameLayout container = findViewById(R.id.express_container);
        //通知在容器中加载广告
        EventBus.getDefault().post(new AdLaunchParams(AdSdkType.CSJ,"946156955",getPopupWidth(),0,container, AdPage.POPUP,(Activity) getContext(),false));
    }
    @Override
    public int getPopupWidth(){
        return getPopupContentView().getWidth();
    }
}
