/*
 * Confirmation popup shown after a clipboard copy, using popup_copy_success with the countdown,
 * close button and ad slot inherited from MyBaseCenterPopView.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;

public class CopySuccessPopup extends MyBaseCenterPopView {
    public CopySuccessPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Returns the content view's current width, which the base class divides to size the ad.
     */
    @Override
    public int getPopupWidth() {
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_copy_success;
    }

    @Override
    public String getName() {
        return "CopySuccessPopup";
    }
}
