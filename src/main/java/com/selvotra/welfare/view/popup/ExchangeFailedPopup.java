/*
 * Tells the user how much currency is missing for an exchange and offers a button that requests a
 * reward. The type picks the currency: TYPE_STORE compares the price with
 * StoreFragment.currentGold, and any other value uses CdkeyFragment.currentCoin. The same choice
 * sets the image, the texts, the RewardScene sent and the name from getName.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;
import com.selvotra.welfare.view.fragment.CdkeyFragment;
import com.selvotra.welfare.view.fragment.StoreFragment;

import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ExchangeFailedPopup extends MyBaseCenterPopView {

    public static final int TYPE_STORE = 0;
    public static final int TYPE_CDK = 1;
    private int type;
    /**
     * Item cost in the chosen currency. The shortfall is this minus the shared static balance read
     * when onCreate runs.
     */
    private int price;

    public ExchangeFailedPopup(@NonNull Context context, int type, int price) {
        super(context);
        this.type = type;
        this.price = price;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_double_get = findViewById(R.id.tv_double_get);
        TextView tv_content = findViewById(R.id.tv_content);
        ImageView iv_no_gold = findViewById(R.id.iv_no_gold);
        TextView tv_get_tip = findViewById(R.id.tv_get_tip);
        if (type == TYPE_STORE) {
            iv_no_gold.setImageResource(R.mipmap.no_gold);
            tv_double_get.setText(LanguageManager.getInstance().getString("store_exchange_failed_get","翻倍领取"));
            String lack = (price - StoreFragment.currentGold) + "";
            tv_get_tip.setText("我们一起去领取金币吧");
            String content = "亲 还需要" + lack + "金币\n才可以兑换哦";
            SpannableString ss = new SpannableString(content);
            int length = lack.length();
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FB6B43"));
            // The text before the number is 5 characters long, so the span starts at 5 and covers
            // the number plus the 2-character currency word. Example: price 500 and currentGold
            // 320 give lack "180" with length 3, so the span runs from 5 to 10 and colors "180"
            // and the unit.
            ss.setSpan(span, 5, 5 + length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_content.setText(ss);
        } else {
            tv_double_get.setText(LanguageManager.getInstance().getString("cdk_exchange_failed_get","翻倍领取"));
            iv_no_gold.setImageResource(R.mipmap.no_coin);
            String lack = (price - CdkeyFragment.currentCoin) + "";
            tv_get_tip.setText("我们一起去领取金豆吧");
            String content = "亲 还需要" + lack + "金豆\n才可以兑换哦";
            SpannableString ss = new SpannableString(content);
            int length = lack.length();
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FB6B43"));
            ss.setSpan(span, 5, 5 + length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_content.setText(ss);
        }

        // Posts a reward request for the currency that was short, with a new random id, then
        // closes the popup. Taps within 1000 ms are ignored.
        findViewById(R.id.rl_double_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick(1000L)){
                    return;
                }
                if (type == TYPE_STORE) {
                    EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
                } else {
                    EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, UUID.randomUUID().toString()));
                }
                dismiss();
            }
        });
    }

    @Override
    public String getName() {
        if (type == TYPE_STORE) {
            return "ExchangeStorePopup_Failed";
        } else {
            return "ExchangeCdkPopup_Failed";
        }
    }

    @Override
    public int getPopupWidth() {
        return getPopupContentView().getWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_exchange_result;
    }
}
