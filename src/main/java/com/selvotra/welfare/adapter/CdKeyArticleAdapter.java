/*
 * Renders goods entries in the redeem-code list from the item_cdk_good layout and supports the
 * library's load-more paging. Each row shows price, exchange count, name and two localized button
 * labels, and loads the image with a circular crop. Taps on the exchange button or the image go to
 * one shared ItemClickListener along with that row's item.
 */
package com.selvotra.welfare.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.GoodsDataResult;

import app.welfare.common.ui.list.ItemClickListener;
import app.welfare.core.util.LanguageManager;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class CdKeyArticleAdapter extends BaseQuickAdapter<GoodsDataResult, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set through setClickListener; both tap handlers call it without a null check, so it must be
     * set before rows can be tapped.
     */
    private ItemClickListener clickListener;



    public CdKeyArticleAdapter() {
        super(R.layout.item_cdk_good);
    }

    /**
     * Builds display strings by concatenation, for example a price of 100 shows as 100金豆 and a
     * consume count of 5 as 已兑换:5. The two label lookups pass a Chinese default text as their
     * second argument.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, GoodsDataResult item) {
        ((TextView)holder.itemView.findViewById(R.id.tv_product_price)).setText(item.getPrice()+"金豆");
        ((TextView)holder.itemView.findViewById(R.id.tv_product_exchange_sum)).setText("已兑换:"+item.getConsume());
        ((TextView)holder.itemView.findViewById(R.id.tv_product_name)).setText(item.getGoodsName());
        ((TextView)holder.itemView.findViewById(R.id.tv_get_gold)).setText(LanguageManager.getInstance().getString("cdkey_button_get","领取金豆"));
        ((TextView)holder.itemView.findViewById(R.id.tv_product_exchange)).setText(LanguageManager.getInstance().getString("cdkey_button_goExchange","去兑换"));
        ((TextView)holder.itemView.findViewById(R.id.tv_product_exchange)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CdKeyArticleAdapter.this.clickListener.onItemClick(v,item);
            }
        });

        ImageView imageView = holder.itemView.findViewById(R.id.iv_exchange);
        Glide.with(getContext())
                .load(item.getGoodsImg())
                .placeholder(R.mipmap.product_demo)
                .circleCrop()
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CdKeyArticleAdapter.this.clickListener.onItemClick(v,item);
            }
        });
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
