/*
 * Lists invited friends with name, invite time and a task status line. Every row shows the same
 * reward amount, taken from the rewardNum given at construction.
 */
package com.selvotra.welfare.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.InviteFriendDataResult;

import java.util.List;

public class InviteFriendAdapter extends BaseQuickAdapter<InviteFriendDataResult.ListBean, BaseViewHolder> {

    /**
     * Public and read on each bind, so a changed value shows on rows as they are rebound.
     */
    public int rewardNum;

    public InviteFriendAdapter(int layoutResId, @Nullable List<InviteFriendDataResult.ListBean> data,int rewardNum) {
        super(layoutResId, data);
        this.rewardNum = rewardNum;
    }

    @Override
    public void convert(BaseViewHolder holder, InviteFriendDataResult.ListBean item) {
        TextView userNameView = holder.itemView.findViewById(R.id.tv_user_id);
        TextView timeView = holder.itemView.findViewById(R.id.tv_invite_time);
        TextView rewardView = holder.itemView.findViewById(R.id.tv_invite_task_reward_num);
        // Appending an empty string turns the int into text, for example 50 becomes "50".
        rewardView.setText(rewardNum+"");
        userNameView.setText(item.getUserName());
        timeView.setText(item.getCreateTime().replace("T"," "));
        TextView taskInfo = holder.itemView.findViewById(R.id.tv_task_info);
        // Type 0 shows the not-completed message; any other value shows the completed one.
        if (item.getType() == 0) {
            taskInfo.setText("邀请用户未完成任务");
        } else {
            taskInfo.setText("邀请用户已完成任务");
        }


    }
}
