/*
 * Lists the user's past exchanges, showing time, item name, account link and code from each
 * ExchangeUserDataResult. Two copy buttons put the account or the code on the system clipboard.
 * Each then opens a CopySuccessPopup that stays until closed from inside, since back press and
 * outside taps are disabled.
 */
package com.selvotra.welfare.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvotra.welfare.MyApp;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.ExchangeUserDataResult;
import com.selvotra.welfare.view.popup.CopySuccessPopup;

import com.lxj.xpopup.XPopup;

import java.util.List;

public class ExchangeHistoryAdapter extends BaseQuickAdapter<ExchangeUserDataResult, BaseViewHolder> {


    /**
     * The layout id and initial list come from the caller; data may be null.
     */
    public ExchangeHistoryAdapter(int layoutResId, @Nullable List<ExchangeUserDataResult> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeUserDataResult item) {
        // Replaces every T in the modify time with a space, so an ISO-style date-time reads with a
        // space between date and time.
        holder.setText(R.id.tv_create_time,item.getModifyTime().replace("T"," "));
        holder.setText(R.id.tv_exchange_name,item.getCommodityName());
        holder.setText(R.id.tv_account,item.getExUrl());
        holder.setText(R.id.tv_cdkey,item.getParams());

        holder.findView(R.id.tv_copy_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the static application context from MyApp, which is set only after
                // MyApp.onCreate, and labels the clip with the package name.
                ClipboardManager cm = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(MyApp.getAppContext().getPackageName(), item.getExUrl());
                cm.setPrimaryClip(mClipData);

                new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CopySuccessPopup(getContext())).show();
            }
        });

        holder.findView(R.id.tv_copy_cdkey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the account button, but copies the params value shown as the code.
                ClipboardManager cm = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(MyApp.getAppContext().getPackageName(), item.getParams());
                cm.setPrimaryClip(mClipData);

                new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CopySuccessPopup(getContext())).show();
            }
        });

    }
}
