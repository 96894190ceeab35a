/*
 * Confirms a sign-in, or that the user had already signed in today, and offers a double-claim
 * button. A tap on the button, unless debounced, posts a GET_GOLD RewardRequestEvent with a new
 * UUID on EventBus and then closes the popup.
 */
package com.selvotra.welfare.view.popup;

import android.annotation.SuppressLint;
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

/**
 * 签到成功提示
 */
public class SignInSuccessPopup extends MyBaseCenterPopView {

    private boolean signedToday;

    public SignInSuccessPopup(@NonNull Context context, boolean signedToday) {
        super(context);
        this.signedToday = signedToday;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvDoubleGet = findViewById(R.id.tv_double_get);
        TextView tvContent = findViewById(R.id.tv_content);

        tvDoubleGet.setText(LanguageManager.getInstance().getString("sign_success_get","翻倍领取"));
        tvContent.setText(LanguageManager.getInstance().getString("sign_success_content","签到成功"));
        // When the user had already signed in today, a fixed Chinese message replaces the
        // localized content text; otherwise the localized success text is set again.
        if (signedToday) {
            tvContent.setText("今日已签到");
        } else {
            tvContent.setText(LanguageManager.getInstance().getString("sign_success_content","签到成功"));
        }

        tvDoubleGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils flags as fast within 1000 ms are ignored, so one quick
                // double tap cannot post two reward requests.
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
                dismiss();
            }
        });
    }

    @Override
    public int getPopupWidth() {
        // Width follows the content view, as in the other sign-in popups.
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sign_success;
    }

    @Override
    public String getName() {
        return "SignInSuccessPopup";
    }

}
