/*
 * Supplies the home banner carousel with pages built from AuthDataResult.BannerDTO entries.
 * onCreateHolder inflates banner_image_title_button, and the holder caches its image, title and
 * remark views. onBindView then fills those views for the item at each position and wires the
 * image tap. The tap posts a GET_GOLD reward request and reports the banner through WelfareApi.
 */
package com.selvotra.welfare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.AuthDataResult;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.Glide;

import welfare.api.WelfareApi;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ImageTitleButtonAdapter extends BannerAdapter<AuthDataResult.BannerDTO, ImageTitleButtonAdapter.ImageTitleButtonHolder> {

    public ImageTitleButtonAdapter(List<AuthDataResult.BannerDTO> datas) {
        super(datas);
    }



    //此方法是在创建Holder子类的实例对象，这里直接把布局Id传过去，
    @Override
    public ImageTitleButtonHolder onCreateHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the banner attaches the returned view itself; the parent
        // is passed only so the layout params resolve correctly.
        return new ImageTitleButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_button, parent, false));
    }

    //这是viewpager显示数据的方法，具体的向holder中设置值即可
    @Override
    public void onBindView(ImageTitleButtonHolder holder, final AuthDataResult.BannerDTO item, int position, int size) {
        //通过Glide 给ImageView设置图片
        Glide.with(holder.itemView).load(item.getImgUrl()).into(holder.imageView);
        //通过holder设置标题
        holder.titleView.setText(item.getBannerName());
        holder.remarkView.setText(item.getRemark());
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats within 1000 ms return early, which skips both the reward event and the
                // report.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
                // Reports the click with 1 as its first argument plus the banner's id, name and
                // image URL, after the reward request has been posted.
                WelfareApi.reportEvent(1, item.getId(), item.getBannerName(), item.getImgUrl());
            }
        });
    }

    /**
     * Non-static inner holder that finds its three views once in the constructor, so each bind
     * skips the lookups.
     */
    public class ImageTitleButtonHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView remarkView;

        public ImageTitleButtonHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.titleView = view.findViewById(R.id.bannerTitle);
            this.remarkView = view.findViewById(R.id.bannerRemark);
        }
    }
}
