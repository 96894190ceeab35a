/* Stand-in for XPopup's LoadingPopupView: a centre popup with a spinner and a title that can change while shown. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getImplLayoutId() {
        // No layout resource, unlike XPopup's LoadingPopupView, which inflates its own loading
        // layout; here createContentView builds the view in code.
        return 0;
    }

    @Override
    protected View createContentView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(32, 32, 32, 32);
        box.setBackgroundColor(Color.argb(0xCC, 0x21, 0x21, 0x21));
        box.addView(new ProgressBar(getContext()));
        box.addView(titleView);
        return box;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }
}
