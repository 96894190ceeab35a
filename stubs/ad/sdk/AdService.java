/*
 * Stand-in for the ad service (the ad SDKs behind ad.sdk), which is not rebuilt here. With
 * AdConfig.CHECK_ACHIEVE_LIMIT on it takes each reward request: the "ad" plays for five seconds,
 * reported to the server through WelfareApi.reportAdReward at its start and end as the app's own
 * flag-off path does, and AdShowEvent and AdCloseEvent follow. Banner and popup ad slots get a
 * plain placeholder view.
 */
package ad.sdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import welfare.api.WelfareApi;
import welfare.event.AdCloseEvent;
import welfare.event.AdLaunchParams;
import welfare.event.AdPlayStage;
import welfare.event.AdSdkType;
import welfare.event.AdShowEvent;
import welfare.event.AdSlot;
import welfare.event.RewardRequestEvent;

public class AdService {
    public static final long PLAY_MS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Starts taking the app's ad requests. */
    public static void start() {
        EventBus.getDefault().register(new AdService());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardRequestEvent event) {
        if (!AdConfig.CHECK_ACHIEVE_LIMIT) {
            return;
        }
        WelfareApi.reportAdReward(event.requestId, AdSdkType.CSJ, event.scene, AdPlayStage.PLAY_START);
        EventBus.getDefault().post(new AdShowEvent());
        handler.postDelayed(() -> {
            WelfareApi.reportAdReward(event.requestId, AdSdkType.CSJ, event.scene, AdPlayStage.PALY_END);
            EventBus.getDefault().post(new AdCloseEvent());
        }, PLAY_MS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdSlot slot) {
        placeholder(slot.container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdLaunchParams params) {
        placeholder(params.container);
    }

    private static void placeholder(FrameLayout container) {
        if (container == null || !AdConfig.CHECK_ACHIEVE_LIMIT) {
            return;
        }
        TextView ad = new TextView(container.getContext());
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.GRAY);
        container.removeAllViews();
        container.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120));
    }
}
