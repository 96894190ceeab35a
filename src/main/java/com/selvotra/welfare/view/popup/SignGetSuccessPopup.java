/*
 * Shows the result of claiming a sign-in reward: the reward's exchange URL and its code (its
 * params) fill two text views, and each label comes from LanguageManager with a Chinese fallback.
 * Each of the two copy buttons puts its own value on the system clipboard and then opens a
 * CopySuccessPopup on top. The reward is read in onCreate() and again inside each click handler.
 */
package com.selvotra.welfare.view.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvotra.welfare.MyApp;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.SignInResult;

import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import com.lxj.xpopup.XPopup;

/**
 * 签到领取奖励成功提示
 */
public class SignGetSuccessPopup extends MyBaseCenterPopView {

    /**
     * The copy handlers read the values from this object at tap time, not from the text views.
     */
    private SignInResult.DataDTO.RewardDTO reward;

    /**
     * The reward must not be null: onCreate() reads its exchange URL and params, and each copy tap reads
     * them again later.
     */
    public SignGetSuccessPopup(@NonNull Context context, SignInResult.DataDTO.RewardDTO reward) {
        super(context);
        this.reward = reward;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvExchangeUrl = findViewById(R.id.tv_exchange_url);
        tvExchangeUrl.setText(reward.getExUrl());

        TextView tvCdkey = findViewById(R.id.tv_cdkey);
        tvCdkey.setText(reward.getParams());

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvTip = findViewById(R.id.tv_tip);
        TextView tvTipContent = findViewById(R.id.tv_tip_content);
        TextView tvCopyExurl = findViewById(R.id.tv_copy_exurl);
        TextView tvCopyCdkey = findViewById(R.id.tv_copy_cdkey);

        tvTitle.setText(LanguageManager.getInstance().getString("SignGetSuccess_title","奖品兑换"));
        tvTip.setText(LanguageManager.getInstance().getString("SignGetSuccess_tip","恭喜领取成功"));
        // The fallback text tells the user to copy the exchange address to another phone or
        // computer, open it in a browser, and then copy the code, because redemption needs a
        // QR-code login.
        tvTipContent.setText(LanguageManager.getInstance().getString("SignGetSuccess_tip_content","由于需要扫码登录，所有需要复制兑换地址 \\r\\n" +
                "到另一台手机或者电脑，打开浏览器粘贴地\\r\\n" +
                "址打开，然后复制兑换码。"));
        tvCopyExurl.setText(LanguageManager.getInstance().getString("SignGetSuccess_copy_exurl","去复制"));
        tvCopyCdkey.setText(LanguageManager.getInstance().getString("SignGetSuccess_copy_cdk","去复制"));

        tvCopyExurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils flags as fast within 1000 ms return early, so a double tap
                // neither copies twice nor stacks two confirmation popups.
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                // The clipboard service and the clip label both come from the application context,
                // with the package name as the label; the copied text is the exchange URL.
                ClipboardManager clipboardManager = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //创建剪贴数据对象
                ClipData clip = ClipData.newPlainText(
                        MyApp.getAppContext().getPackageName(), reward.getExUrl());
                //将数据设置成当前剪切板内容
                clipboardManager.setPrimaryClip(clip);
                // Back presses and outside touches do not close this confirmation.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CopySuccessPopup(getContext()))
                        .show();
            }
        });
        tvCopyCdkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                ClipboardManager clipboardManager = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //创建剪贴数据对象
                ClipData clip = ClipData.newPlainText(
                        MyApp.getAppContext().getPackageName(), reward.getParams());
                //将数据设置成当前剪切板内容
                clipboardManager.setPrimaryClip(clip);
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CopySuccessPopup(getContext()))
                        .show();
            }
        });

    }

    @Override
    public int getPopupWidth() {
        // Reports the content view's current width, so the popup is as wide as its layout makes
        // it; before layout, Android reports 0.
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sign_get_good_success;
    }

    @Override
    public String getName() {
        return "SignGetSuccessPopup";
    }
}
