/*
 * Base for the app's centered popups, adding a countdown, a close button and an optional ad slot.
 * onCreate starts a countdown driven by the handler, which later hides tv_count_down and shows
 * iv_close. When AdConfig.CHECK_ACHIEVE_LIMIT is set, onShow sizes an ad from getPopupWidth and
 * posts AdLaunchParams for express_container. Subclass layouts need views with these ids, and
 * subclasses override getPopupWidth and getName.
 */
package com.selvotra.welfare.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvotra.welfare.R;

import ad.sdk.AdConfig;
import welfare.event.AdLaunchParams;
import welfare.event.AdPage;
import welfare.event.AdSdkType;
import app.welfare.core.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class MyBaseCenterPopView extends CenterPopupView {
    public MyBaseCenterPopView(@NonNull Context context) {
        super(context);
    }

    /**
     * Seconds left before the close button appears; set back to 3 on each onCreate.
     */
    private int countDown;
    @Override
    public void onCreate() {
        super.onCreate();
        countDown = 3;
        // The first tick arrives after one second, so 3 shows at 1 s, 2 at 2 s and 1 at 3 s. At 4
        // s the counter is hidden and iv_close is made visible.
        handler.sendEmptyMessageDelayed(100, 1000);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 100 is the only one handled. Each tick either shows the count, lowers it and
            // schedules the next tick one second later, or, once the count is 0, ends the chain.
            if (msg.what == 100) {
                if (countDown > 0) {
                    ((TextView)findViewById(R.id.tv_count_down)).setText(countDown + "");
                    countDown --;
                    handler.sendEmptyMessageDelayed(100, 1000);
                } else {
                    findViewById(R.id.tv_count_down).setVisibility(GONE);
                    findViewById(R.id.iv_close).setVisibility(VISIBLE);
                }
            }
        }
    };

    @Override
    public void onShow() {
        super.onShow();
        if (AdConfig.CHECK_ACHIEVE_LIMIT) {
            FrameLayout expressContainer = findViewById(R.id.express_container);
            //根据手机屏幕宽度适配不同密度手机广告位大小
            int screenWidth = ScreenUtils.getScreenWidth();
            int finalWidth;
            // Example: a popup 900 px wide gets a 450 px ad on a 720 px screen, 225 px on a 1440
            // px screen and 300 px on any other width.
            switch (screenWidth) {
                case 720:
                    finalWidth = getPopupWidth() / 2;
                    break;
                case 1440:
                    finalWidth = getPopupWidth() / 4;
                    break;
                default:
                    finalWidth = getPopupWidth() / 3;
                    break;
            }
            //穿山甲
            EventBus.getDefault().post(new AdLaunchParams(AdSdkType.CSJ, "YOUR_CSJ_AD_SLOT_ID", finalWidth, 0, expressContainer, AdPage.POPUP, (Activity) getContext(), false));
        }
    }

    /**
     * Subclasses return their own name here; the base returns its class name.
     */
    public String getName() {
        return "MyBaseCenterPopView";
    }
}
