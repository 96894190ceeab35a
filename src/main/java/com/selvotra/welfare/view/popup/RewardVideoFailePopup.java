/*
 * A single-button popup: tapping tv_double_get posts a RewardRequestEvent for the scene given at
 * construction, then closes the popup.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;

import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class RewardVideoFailePopup extends MyBaseCenterPopView {
    /**
     * Set once in the constructor and sent unchanged with every accepted tap; if a null scene is
     * passed in, null is what gets posted.
     */
    private RewardScene scene;

    public RewardVideoFailePopup(@NonNull Context context, RewardScene scene) {
        super(context);
        this.scene = scene;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_double_get).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(1000)) return;
                // Each tap sends a new UUID and posts before dismiss(). Taps flagged by
                // isFastClick(1000) skip both.
                EventBus.getDefault().post(new RewardRequestEvent(scene, UUID.randomUUID().toString()));
                dismiss();
            }
        });
    }

    @Override
    public int getPopupWidth() {
        // The content view's current width, which is 0 before layout.
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_get_video_faile;
    }

    @Override
    public String getName() {
        return "RewardVideoFailePopup";
    }
}
