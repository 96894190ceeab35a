/*
 * Shows a localized out-of-stock message and a button that posts a RewardRequestEvent for the
 * scene the caller chose, then closes the popup.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;

import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ExchangeNoGoodPopup extends MyBaseCenterPopView {

    /**
     * Kept unchanged and sent with the request, so the caller decides which reward this popup asks
     * for.
     */
    private RewardScene scene;

    public ExchangeNoGoodPopup(@NonNull Context context, RewardScene scene) {
        super(context);
        this.scene = scene;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_double_get = findViewById(R.id.tv_double_get);
        TextView tv_content = findViewById(R.id.tv_content);

        // LanguageManager looks up each text by key, with the second argument as the fallback.
        tv_double_get.setText(LanguageManager.getInstance().getString("exchange_no_good_get","翻倍领取"));
        tv_content.setText(LanguageManager.getInstance().getString("exchange_no_good_content","CDKEY补货中，稍后再试"));

        tv_double_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                EventBus.getDefault().post(new RewardRequestEvent(scene, UUID.randomUUID().toString()));
                dismiss();
            }
        });
    }

    @Override
    public int getPopupWidth() {
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_exchange_no_good;
    }

    @Override
    public String getName() {
        return "ExchangeNoGoodPopup";
    }
}
