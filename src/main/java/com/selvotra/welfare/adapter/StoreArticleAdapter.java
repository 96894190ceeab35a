/*
 * Binds each purchasable goods item into a store row showing its coin price, exchanged count and a
 * circle-cropped image, and routes taps on the exchange button or the image to one shared
 * ItemClickListener; LoadMoreModule lets the list page in more items.
 */
package com.selvotra.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.GoodsDataResult;

import app.welfare.common.ui.list.ItemClickListener;
import app.welfare.core.util.LanguageManager;

/**
 * 商店兑换文章
 */
public class StoreArticleAdapter extends BaseQuickAdapter<GoodsDataResult, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set through setClickListener before any row is tapped; both tap handlers call it without a
     * null check and pass the tapped view, so the listener can tell the button from the image by
     * that view.
     */
    private ItemClickListener clickListener;

    public StoreArticleAdapter() {
        super(R.layout.item_store_good);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDataResult item) {
        // 金币价格
        ((TextView) helper.itemView.findViewById(R.id.tv_product_price)).setText(item.getPrice() + "金币");
        // 已兑换数量
        ((TextView) helper.itemView.findViewById(R.id.tv_product_exchange_sum)).setText("已兑换:" + item.getConsume());
        // 兑换
        ((TextView) helper.itemView.findViewById(R.id.tv_product_exchange)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v,item);
            }
        });

        // Glide shows the placeholder until the image URL loads, and the image takes taps just
        // like the exchange button.
        ImageView iv_exchange = helper.itemView.findViewById(R.id.iv_exchange);
        Glide.with(getContext())
                .load(item.getGoodsImg())
                .placeholder(R.mipmap.product_demo)
                .circleCrop()
                .into(iv_exchange);

        iv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v,item);
            }
        });

        ((TextView) helper.itemView.findViewById(R.id.tv_get_gold)).setText(LanguageManager.getInstance().getString("shop_button_getGold","获取金币"));
        ((TextView) helper.itemView.findViewById(R.id.tv_product_exchange)).setText(LanguageManager.getInstance().getString("shop_button_goExchange","立即兑换"));
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
