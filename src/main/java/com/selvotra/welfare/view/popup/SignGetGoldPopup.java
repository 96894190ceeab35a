/*
 * Fills a reward card from a sign-in task. Tapping rl_double_get posts a RewardRequestEvent whose
 * scene follows the reward type, then closes the popup.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.SignLogDataResult;

import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a sign-in reward from task, which must be non-null because onCreate() reads it unchecked.
 */
public class SignGetGoldPopup extends MyBaseCenterPopView {
    private SignLogDataResult.TaskDTO task;

    public SignGetGoldPopup(@NonNull Context context, SignLogDataResult.TaskDTO task) {
        super(context);
        this.task = task;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        // Type 1 is the gold variant (金币奖励, gold icon, 金币); any other value, e.g. 2, gives 金豆奖励,
        // the coin icon and 金豆.
        tvTitle.setText(task.getRewardType()==1?"金币奖励":"金豆奖励");
        ImageView ivGoldLogo = findViewById(R.id.iv_gold_logo);
        ivGoldLogo.setImageResource(task.getRewardType()==1?R.mipmap.reward_gold:R.mipmap.reward_coin);
        TextView tvAddNum = findViewById(R.id.tv_add_num);
        // The amount is turned into text by concatenating it with an empty string.
        tvAddNum.setText(""+task.getRewardNum());
        TextView tvRewardType = findViewById(R.id.tv_reward_type);
        tvRewardType.setText(task.getRewardType()==1?"金币":"金豆");
        findViewById(R.id.rl_double_get).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps flagged by isFastClick(1000) return here, so they send no request and do
                // not dismiss.
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                // The scene follows the same rule: 1 gives GET_GOLD and anything else GET_COIN.
                // The request is posted before dismiss().
                EventBus.getDefault().post(new RewardRequestEvent(task.getRewardType()==1? RewardScene.GET_GOLD: RewardScene.GET_COIN, UUID.randomUUID().toString()));
                dismiss();
            }
        });
    }

    @Override
    public int getPopupWidth() {
        // As in the other popups, this is the content view's current width and is 0 until it has
        // been laid out.
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sign_get_gold;
    }

    @Override
    public String getName() {
        return "SignGetGoldPopup";
    }
}
