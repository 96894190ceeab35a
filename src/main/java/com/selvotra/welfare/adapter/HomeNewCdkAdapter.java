/*
 * Fills home-page recommended code rows from AuthDataResult.NewsDTO entries with a circular image,
 * name and remark. Tapping the image posts a GET_COIN reward request on the default EventBus.
 */
package com.selvotra.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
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

public class HomeNewCdkAdapter extends BaseQuickAdapter<AuthDataResult.NewsDTO, BaseViewHolder> {

    public HomeNewCdkAdapter() {
        super(R.layout.item_home_cdk_recommend);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, AuthDataResult.NewsDTO item) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        Glide.with(getContext())
                .load(item.getNewImg())
                .placeholder(R.mipmap.home_cdk_demo)
                .circleCrop()
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick reports within its 1000 ms window are dropped,
                // so a double tap does not post two requests.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                // The event carries no item data, only the scene and a new random UUID, which
                // gives each request its own id.
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, UUID.randomUUID().toString()));
            }
        });
        ((TextView)holder.findView(R.id.tv_name)).setText(item.getGoodsName());
        ((TextView)holder.findView(R.id.tv_des)).setText(item.getRemark());
    }
}
