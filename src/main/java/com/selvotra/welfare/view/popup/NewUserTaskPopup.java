/*
 * Tracks progress on a start task. onCreate() registers on EventBus, shows achieveDay/achieveNum
 * on the button and posts a GET_GOLD reward request on tap. Each TaskAchieveEvent rewrites the
 * label with the new day count and dismisses the popup once the target is met. The task passed in
 * must be non-null, because onCreate() reads it unchecked.
 */
package com.selvotra.welfare.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.AuthDataResult;

import ad.sdk.AdConfig;
import welfare.event.AdLaunchParams;
import welfare.event.AdPage;
import welfare.event.AdSdkType;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import welfare.event.TaskAchieveEvent;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NewUserTaskPopup extends CenterPopupView {
    public TextView tvTaskStart;
    public AuthDataResult.StartTaskDTO task;

    public NewUserTaskPopup(@NonNull Context context, AuthDataResult.StartTaskDTO task) {
        super(context);
        this.task = task;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so keep the two together.
        EventBus.getDefault().register(this);
        tvTaskStart = findViewById(R.id.tv_task_start);
        // Before the label is built, the day and the target count are also stored in
        // LanguageManager under task_achieve_day and task_achieve_num.
        LanguageManager.getInstance().put("task_achieve_day",task.getAchieveDay());
        LanguageManager.getInstance().put("task_achieve_num",task.getAchieveNum());
        // With achieveDay 1 and achieveNum 3 the button reads 获取金币(1/3); the event handler later
        // swaps the prefix to 开始任务.
        tvTaskStart.setText("获取金币("+task.getAchieveDay()+"/"+task.getAchieveNum()+")");
        tvTaskStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(1000)) return;
                // Each accepted tap carries a new random UUID as its request id.
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
        //开启时在容器中加载广告
        if(AdConfig.CHECK_ACHIEVE_LIMIT) {
            FrameLayout adContainer = findViewById(R.id.express_container);
            // Unlike NewUserPlanPopup, the popup width is passed unchanged, with no spacing
            // adjustment; the cast still needs an Activity context.
            EventBus.getDefault().post(new AdLaunchParams(AdSdkType.CSJ, "YOUR_CSJ_AD_SLOT_ID", getPopupWidth(), 0, adContainer, AdPage.POPUP, (Activity) getContext(), false));
        }
    }

    @Override
    public int getPopupWidth() {
        return getPopupContentView().getWidth();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public String getName() {
        return "NewUserTaskPopup";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaskAchieveEvent event) {
        // Only achieveDay comes from the event; the target stays the achieveNum of the task given
        // to the constructor.
        tvTaskStart.setText("开始任务("+event.achieveDay+"/"+task.getAchieveNum()+")");
        // Reaching or passing the target calls dismiss(). With achieveNum 3, an achieveDay of 3 or 4
        // both do.
        if(event.achieveDay>=task.getAchieveNum()) {
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_new_user_task;
    }
}
