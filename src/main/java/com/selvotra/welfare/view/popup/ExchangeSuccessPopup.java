/*
 * Shows the redeem URL and key returned by a successful exchange, each with its own copy button.
 * Each button puts its value on the system clipboard, labelled with the app package name, and
 * opens a CopySuccessPopup on top. Both buttons read the ExchangeResult given to the constructor,
 * whose data must be non-null when onCreate runs.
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
import com.selvotra.welfare.bean.result.ExchangeResult;

import app.welfare.core.util.ClickUtils;
import com.lxj.xpopup.XPopup;

public class ExchangeSuccessPopup extends MyBaseCenterPopView {

    private ExchangeResult result;

    public ExchangeSuccessPopup(@NonNull Context context, ExchangeResult result) {
        super(context);
        this.result = result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_exchange_url = findViewById(R.id.tv_exchange_url);
        TextView tv_cdkey = findViewById(R.id.tv_cdkey);

        // Both values come from the same result object that the copy buttons read later.
        tv_exchange_url.setText(result.getData().getUrl());
        tv_cdkey.setText(result.getData().getKey());

        findViewById(R.id.tv_copy_exurl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(1000L)){
                    return;
                }
                ClipboardManager cm = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(MyApp.getAppContext().getPackageName(), result.getData().getUrl());
                cm.setPrimaryClip(mClipData);
                // This popup stays open after copying; the confirmation is shown over it.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CopySuccessPopup(getContext()))
                        .show();
            }
        });

        findViewById(R.id.tv_copy_cdkey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(1000L)){
                    return;
                }
                ClipboardManager cm = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Same steps as the URL button, but copying the key.
                ClipData mClipData = ClipData.newPlainText(MyApp.getAppContext().getPackageName(), result.getData().getKey());
                cm.setPrimaryClip(mClipData);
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
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_exchange_success;
    }

    @Override
    public String getName() {

        return "ExchangeSuccessPopup";
    }
}
