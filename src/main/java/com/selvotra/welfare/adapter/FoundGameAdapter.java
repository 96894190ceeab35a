/*
 * Binds each TopGameDataResult to an item_found_game row. Glide loads the image URL with a
 * circular crop and shows a placeholder while it loads, and the banner name and remark fill the
 * two text views.
 */
package com.selvotra.welfare.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.TopGameDataResult;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

public class FoundGameAdapter extends BaseQuickAdapter<TopGameDataResult, BaseViewHolder> {

    public FoundGameAdapter() {
        // Passing the layout id here lets the base adapter inflate every row itself, so convert
        // only fills views.
        super(R.layout.item_found_game);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, TopGameDataResult item) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_game);
        Glide.with(getContext())
                .load(item.getImgUrl())
                .placeholder(R.mipmap.found_game_demo)
                .circleCrop()
                .into(imageView);
        ((TextView)holder.findView(R.id.tv_game_name)).setText(item.getBannerName());
        ((TextView)holder.findView(R.id.tv_game_des)).setText(item.getRemark());
    }
}
