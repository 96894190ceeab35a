/*
 * Shows a centred popup whose message is picked by the success flag given at construction.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;

/** Says whether the invite code was taken. */
public class WriteInviteCodeResultPopup extends MyBaseCenterPopView {
    private final boolean success;

    public WriteInviteCodeResultPopup(@NonNull Context context, boolean success) {
        super(context);
        this.success = success;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_write_invite_code_result;
    }

    @Override
    public void onCreate() {
        // The text view can be found only after the base onCreate has run, so the message is set
        // after it; true picks the first message, false the second.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_content)).setText(success ? "邀请码填写成功" : "邀请码无效或已填写过");
    }
}
