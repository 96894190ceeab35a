/*
 * Displays the outcome of a reward request. bindRewardView() fills the title, amount, icon and
 * button texts by reward type, and bindTaskInfo() adds a second amount when the result carries
 * task info. showCdkeyHint() adds a styled hint line when the result has a task with a creation
 * time and CHECK_ACHIEVE_LIMIT is on. onCreate() chooses which of these run, all reading the
 * rewardResult set by the three-argument constructor.
 */
package com.selvotra.welfare.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.Log2DataResult;

import ad.sdk.AdConfig;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import app.welfare.common.util.StringUtils;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the reward in rewardResult. With the one-argument constructor, rewardResult and scene
 * stay null and onCreate() shows the zero fallback.
 */
public class RewardSuccessPopup extends MyBaseCenterPopView implements View.OnClickListener {
    /**
     * Every bind method dereferences this, so they are called only from the non-null branch of
     * onCreate().
     */
    private Log2DataResult rewardResult;
    /**
     * Posted only when rewardResult is non-null; the one-argument constructor sets neither field.
     */
    private RewardScene scene;

    public RewardSuccessPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Requires rewardResult.getTask() to be non-null, which bindRewardView() checks before
     * calling.
     */
    private void showCdkeyHint() {
        if(StringUtils.isEmpty(rewardResult.getTask().getRemark())) {
            TextUtils.isEmpty(rewardResult.getTask().getRemark());
        }
        // The text has fixed positions. CDKEY takes indices 0 to 4, the nine characters from （ to
        // 豆 take 5 to 13, and the see count starts at index 14.
        String text = "CDKEY（再抽取金币/金豆"+rewardResult.getSeeNum()+"次即可）";
        SpannableString spannableString = new SpannableString(text);
        // numLength sizes the second span to the count's digits: seeNum 12 gives "12", length 2,
        // so indices 14 and 15 are recoloured and enlarged by 1.5.
        int numLength = (""+rewardResult.getSeeNum()).length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F75F61")),0,5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0,5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffe02a2a")), 14,14+numLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 14,14+numLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        TextView taskInfo = findViewById(R.id.tv_task_info);
        taskInfo.setText(spannableString);
    }

    @SuppressLint("SetTextI18n")
    private void bindTaskInfo() {
        ImageView ivGoldType = findViewById(R.id.iv_gold_type);
        // Type 1 selects the gold icon and 金币; any other value shows the coin icon and 金豆.
        ivGoldType.setImageResource(rewardResult.getTaskInfo().getType()==1?R.mipmap.reward_gold:R.mipmap.reward_coin);
        TextView tvCount = findViewById(R.id.tv_count);
        // tv_count shows the task-info amount, which is separate from the main amount written to
        // tv_add_num in bindRewardView().
        tvCount.setText(""+rewardResult.getTaskInfo().getGet());
        TextView tvGoldType = findViewById(R.id.tv_gold_type);
        tvGoldType.setText(rewardResult.getTaskInfo().getType()==1?"金币":"金豆");
    }

    @SuppressLint("SetTextI18n")
    private void bindRewardView() {
        //公共部分绑定
        TextView tvTitle = findViewById(R.id.tv_title);
        // Every text and icon here keys off rewardResult.getType(): 1 is the gold variant and
        // anything else the coin variant, e.g. type 2 gives 金豆奖励 and the coin icon.
        tvTitle.setText(rewardResult.getType()==1?"金币奖励":"金豆奖励");
        TextView tvDoubleGet = findViewById(R.id.tv_double_get);
        // Each branch asks LanguageManager with a type-specific key, while the second argument is
        // the same 翻倍领取 text in both.
        tvDoubleGet.setText(rewardResult.getType()==1?LanguageManager.getInstance().getString("reward_success_gold_double_get","翻倍领取"):LanguageManager.getInstance().getString("reward_success_coin_double_get","翻倍领取"));
        TextView tvRemark = findViewById(R.id.tv_remark);
        tvRemark.setText(rewardResult.getType()==1?LanguageManager.getInstance().getString("reward_success_gold_remark","完成新手任务后,还有以下超多奖励"):LanguageManager.getInstance().getString("reward_success_coin_remark","完成新手任务后,还有以下超多奖励"));
        ImageView ivGoldLogo = findViewById(R.id.iv_gold_logo);
        ivGoldLogo.setImageResource(rewardResult.getType()==1?R.mipmap.reward_gold:R.mipmap.reward_coin);
        TextView tvAddNum = findViewById(R.id.tv_add_num);
        tvAddNum.setText(""+rewardResult.getGet());
        TextView tvRewardType = findViewById(R.id.tv_reward_type);
        tvRewardType.setText(rewardResult.getType()==1?"金币":"金豆");
        // With CHECK_ACHIEVE_LIMIT off, tv_content is hidden rather than filled, and the condition
        // below hides the task hint as well.
        if(AdConfig.CHECK_ACHIEVE_LIMIT) {
            // 差异化绑定
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(rewardResult.getType() == 1 ? LanguageManager.getInstance().getString("reward_success_gold_content", "可在商城页面兑换商品") : LanguageManager.getInstance().getString("reward_success_coin_content", "可在CDKEY页面兑换CDKEY"));
        }else{
            findViewById(R.id.tv_content).setVisibility(View.GONE);
        }
        // All three conditions must hold; a task without a creation time, or the flag being off,
        // hides tv_task_info. getTask() is null-checked first so that showCdkeyHint() can
        // dereference it.
        if(rewardResult.getTask()!=null&&rewardResult.getTask().getCreateTime()!=null&&AdConfig.CHECK_ACHIEVE_LIMIT) {
            findViewById(R.id.tv_task_info).setVisibility(View.VISIBLE);
            showCdkeyHint();
        }else{
            findViewById(R.id.tv_task_info).setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        // The popup itself is the listener and dispatches on the view id in onClick().
        findViewById(R.id.rl_double_get).setOnClickListener(this);
        TextView tvTip = findViewById(R.id.tv_tip);
        tvTip.setText(LanguageManager.getInstance().getString("reward_success_tip","恭喜获得"));
        ///处理弹窗逻辑
        if(rewardResult==null) {
            // Fallback for the one-argument constructor: both amounts show 0, the gold icon is
            // used and the content text is fixed. ll_task_num and tv_task_info keep their layout
            // visibility.
            TextView tvAddNum = findViewById(R.id.tv_add_num);
            tvAddNum.setText("0");
            ImageView ivGoldType = findViewById(R.id.iv_gold_type);
            ivGoldType.setImageResource(R.mipmap.reward_gold);
            TextView tvCount = findViewById(R.id.tv_count);
            tvCount.setText("0");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText("可在CDKEY页面兑换CDKEY");
        }else{
            // Without task info, only the reward block is bound and the task row is hidden. With
            // task info, the row is shown and bindTaskInfo() fills it after bindRewardView().
            if(rewardResult.getTaskInfo()==null) {
                findViewById(R.id.ll_task_num).setVisibility(View.GONE);
                bindRewardView();
            }else{
                findViewById(R.id.ll_task_num).setVisibility(View.VISIBLE);
                bindRewardView();
                bindTaskInfo();
            }
        }
    }

    public RewardSuccessPopup(@NonNull Context context, Log2DataResult rewardResult, RewardScene scene) {
        super(context);
        this.scene = scene;
        this.rewardResult = rewardResult;
    }


    @Override
    public int getPopupWidth() {
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_reward_success;
    }

    @Override
    public String getName() {
        return "RewardSuccessPopup";
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.rl_double_get) {
            // Throttled taps return early, so they neither send a request nor reach dismiss().
            if(ClickUtils.isFastClick(1000)) return;
            // With no result no request is sent, but dismiss() is still called.
            if(rewardResult!=null) {
                EventBus.getDefault().post(new RewardRequestEvent(scene, UUID.randomUUID().toString()));
            }
            dismiss();
        }
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
    }
}
