/*
 * Agreement dialog. The two link views open PrivateProtocolActivity and UserProtocolActivity from
 * the popup's context without dismissing it, while the agree and exit buttons report the user's
 * choice over EventBus. Both buttons run the same 500 ms throttle check and finish by dismissing
 * the popup; what follows is left to the ToggleEvent subscriber.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvotra.welfare.R;
import com.selvotra.welfare.view.activity.PrivateProtocolActivity;
import com.selvotra.welfare.view.activity.UserProtocolActivity;

import welfare.event.ToggleEvent;
import app.welfare.core.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Agreement popup. Two links open the protocol screens; the agree button posts ToggleEvent(true)
 * and the exit button ToggleEvent(false), each then calling dismiss().
 */
public class ProtocolPopup extends CenterPopupView {

    public ProtocolPopup(@NonNull Context context ) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView agreementPrivacy = findViewById(R.id.agreement_privacy);
        TextView userAgreement = findViewById(R.id.user_agreement);
        agreementPrivacy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so this relies on getContext() being an
                // Activity.
                Intent intent = new Intent(getContext(), PrivateProtocolActivity.class);
                getContext().startActivity(intent);
            }
        });

        userAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserProtocolActivity.class);
                getContext().startActivity(intent);
            }
        });

        // Taps that isFastClick(500) flags are ignored, so they neither post a ToggleEvent nor
        // dismiss.
        findViewById(R.id.agreement_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(500)) {
                    return;
                }
                // Posted before dismiss().
                EventBus.getDefault().post(new ToggleEvent(true));
                dismiss();
            }
        });
        findViewById(R.id.agreement_exit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(500)) {
                    return;
                }
                // Same order as the agree button: the event goes out first, then dismiss().
                EventBus.getDefault().post(new ToggleEvent(false));
                dismiss();
            }
        });

    }

    @Override
    public void onDismiss(){
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_protocol;
    }
}
