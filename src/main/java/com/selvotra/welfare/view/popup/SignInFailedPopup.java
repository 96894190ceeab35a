/*
 * Tells the user that sign-in is not yet complete and shows progress toward a target of 30 coin
 * claims. onCreate() fills the localized labels and builds a progress sentence with the count and
 * the remaining claims drawn in red. It also wires the double-claim button to post a GET_GOLD
 * RewardRequestEvent on EventBus before closing.
 */
package com.selvotra.welfare.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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

public class SignInFailedPopup extends MyBaseCenterPopView {

    /**
     * Number of claims done out of 30; set once by the constructor and read only in onCreate().
     */
    private int progress = 0;

    public SignInFailedPopup(@NonNull Context context, int progress) {
        super(context);
        this.progress = progress;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvDoubleGet = findViewById(R.id.tv_double_get);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvTip = findViewById(R.id.tv_tip);
        TextView tvTipContent = findViewById(R.id.tv_tip_content);

        tvDoubleGet.setText(LanguageManager.getInstance().getString("sign_failed_get","翻倍领取"));
        tvContent.setText(LanguageManager.getInstance().getString("sign_failed_content","继续加油"));
        tvTip.setText(LanguageManager.getInstance().getString("sign_failed_tip","提示"));
        tvTipContent.setText(LanguageManager.getInstance().getString("sign_failed_tip_content","请继续领取金币完成签到"));

        // For progress 12 the text is 当前进度12/30次还需领取18次金币. The four-character prefix puts the
        // first span at 4..10, over 12/30次. Skipping the four characters of 还需领取 puts the second
        // span at 14..16, over 18.
        String allFormat = "当前进度" + progress + "/30次还需领取" + (30-progress) + "次金币";
        String target1 = progress +"/30次";
        String target2 = "" + (30-progress);
        // These offsets hold only while the prefix and the middle text stay four characters each;
        // changing either string means changing the 4 here and in startIndex2.
        int startIndex1 = 4;
        int endIndex1 = startIndex1 + target1.length();
        int startIndex2 = endIndex1 + 4;
        int endIndex2 = startIndex2 + target2.length();
        SpannableString spannableString = new SpannableString(allFormat);
        ForegroundColorSpan foregroundColor1 = new ForegroundColorSpan(Color.parseColor("#EF4051"));
        spannableString.setSpan(foregroundColor1, startIndex1, endIndex1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColor2 = new ForegroundColorSpan(Color.parseColor("#EF4051"));
        spannableString.setSpan(foregroundColor2, startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView tvTaskInfo = findViewById(R.id.tv_task_info);
        tvTaskInfo.setText(spannableString);

        tvDoubleGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                // Each request carries a fresh random UUID, and the popup closes right after
                // posting, so the reward itself is handled by the event's subscriber.
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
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
        return R.layout.popup_sign_fail;
    }

    @Override
    public String getName() {
        return "SignInFailedPopup";
    }
}
