/*
 * Fills home-page hot item rows from AuthDataResult.HotDTO entries with a circular image, name and
 * remark. The image and the home_get_rl container each have their own click handler. Both post the
 * same GET_GOLD reward request on the default EventBus, so either target acts as the reward
 * button.
 */
package com.selvotra.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.AuthDataResult;

import com.bumptech.glide.Glide;

import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;

public class HomeNewSkinAdapter extends BaseQuickAdapter<AuthDataResult.HotDTO, BaseViewHolder> {

    public HomeNewSkinAdapter() {
        super(R.layout.item_home_new_skin);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, AuthDataResult.HotDTO item) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        // Assigned to a LinearLayout variable, so the view with this id in the layout must be a
        // LinearLayout or the cast fails at runtime.
        LinearLayout homeGetRl = holder.itemView.findViewById(R.id.home_get_rl);
        Glide.with(getContext())
                .load(item.getGoodsImg())
                .placeholder(R.mipmap.product_demo)
                .circleCrop()
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps inside the 1000 ms window of ClickUtils.isFastClick before posting.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
            }
        });

        homeGetRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard and event as the image handler, with a fresh UUID for each accepted
                // tap.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
            }
        });
        ((TextView)holder.findView(R.id.tv_name)).setText(item.getGoodsName());
        ((TextView)holder.findView(R.id.tv_des)).setText(item.getRemark());
    }
}
