/*
 * Shows the store's top banner row, each with a circle-cropped image and name, and decides what a
 * tap on the image does from the item's remark. A numeric remark of 0 to 3 either opens
 * DrawActivity for one of the two configured activities or posts a reward request on EventBus. Any
 * other non-empty remark starts an APK download through AppUpdater and reports the tap. One
 * downloading flag, shared by all rows, blocks a second download until the callbacks clear it.
 */
package com.selvotra.welfare.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.FoundActivityDataResult;
import com.selvotra.welfare.bean.result.TopGameDataResult;
import com.selvotra.welfare.view.activity.DrawActivity;

import welfare.api.WelfareApi;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.ToastUtil;
import app.welfare.common.util.StringUtils;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商店topadapter
 */
public class StoreTopAdapter extends BaseQuickAdapter<TopGameDataResult, BaseViewHolder> {
    /**
     * Remark codes matched after parsing: 0 opens activity index 1, 1 opens index 0, and 2 and 3
     * request rewards.
     */
    private final int typeOpenSecondActivity = 0;
    private final int typeOpenFirstActivity = 1;
    private final int typeGetGold = 2;
    private final int typeGetCoin = 3;
    /**
     * Codes 0 and 1 read entries 1 and 0 of its activity list, so that list needs two entries
     * before such a banner is tapped.
     */
    private FoundActivityDataResult activityResult;
    private Activity activity;
    /**
     * Set in onStart and cleared in onFinish, onError and onCancel; while true, a tap on any row
     * only shows a toast.
     */
    private boolean downloading = false;

    public StoreTopAdapter(Activity activity, FoundActivityDataResult result) {
        super(R.layout.item_store_top);
        this.activityResult = result;
        this.activity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopGameDataResult topGameDataResult) {
        ImageView ivImage = helper.itemView.findViewById(R.id.iv_image);
        Glide.with(getContext())
                .load(topGameDataResult.getImgUrl())
                .placeholder(R.mipmap.store_top_demo)
                .circleCrop()
                .into(ivImage);

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the previous one are dropped.
                if (ClickUtils.isFastClick(1000L)) return;
                // An empty remark does nothing: no navigation, no download and no report.
                if (TextUtils.isEmpty(topGameDataResult.getRemark())) return;
                // A numeric remark outside 0 to 3, for example "7", matches no branch and falls
                // through to the download path, as does any non-numeric remark.
                if (StringUtils.isNumeric(topGameDataResult.getRemark())) {
                    int type = Integer.parseInt(topGameDataResult.getRemark());
                    if (type == typeOpenSecondActivity) {
                        Intent intent = new Intent(getContext(), DrawActivity.class);
                        intent.putExtra("url", activityResult.getActivity().get(1).getAcUrl());
                        // Gson first turns the activity's params into a JSON string, which is then
                        // stored as a string value, so the receiver gets them double-encoded next
                        // to the id.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("baActivityParams", new Gson().toJson(activityResult.getActivity().get(1).getBaActivityParams()));
                            jsonObject.put("id", activityResult.getActivity().get(1).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("param", jsonObject.toString());
                        activity.startActivity(intent);
                        return;
                    } else if (type == typeOpenFirstActivity) {
                        Intent intent = new Intent(getContext(), DrawActivity.class);
                        intent.putExtra("url", activityResult.getActivity().get(0).getAcUrl());
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("baActivityParams", new Gson().toJson(activityResult.getActivity().get(0).getBaActivityParams()));
                            jsonObject.put("id", activityResult.getActivity().get(0).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("param", jsonObject.toString());
                        activity.startActivity(intent);
                        return;
                    } else if (type == typeGetGold) {
                        // Each tap gets a fresh random UUID, so two requests for the same scene
                        // are told apart.
                        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
                        return;
                    } else if (type == typeGetCoin) {
                        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, UUID.randomUUID().toString()));
                        return;
                    }
                }

//                下载
                LoadingPopupView loadingPopup = new XPopup.Builder(getContext())
                        .dismissOnBackPressed(false)
                        .asLoading("正在下载中");

                // The loading popup above is built on each tap, but it is only shown once a
                // download starts.
                if (downloading) {
                    ToastUtil.show(activity, "正在下载中");
                } else {
                    // An empty URI skips the download but still reaches the reporting calls below.
                    if (!TextUtils.isEmpty(topGameDataResult.getUri())) {
                        new AppUpdater.Builder()
                                .setUrl(topGameDataResult.getUri())
                                .setShowNotification(true)
                                .setReDownload(true)
                                .setShowPercentage(true)
                                .build(activity).setUpdateCallback(new UpdateCallback() {

                            @Override
                            public void onStart(String url) {
                                downloading = true;
                                // The title names the banner; the later callbacks retitle this
                                // same popup.
                                loadingPopup.setTitle("正在下载" + topGameDataResult.getBannerName() + "...").show();
                            }

                            // Progress is ignored; the popup shows only the start and end states.
                            @Override
                            public void onProgress(long progress, long total, boolean isChange) {

                            }

                            @Override
                            public void onFinish(File file) {
                                // Each end state clears the flag so the next tap can download
                                // again, then dismisses the popup after 1000 ms.
                                downloading = false;
                                loadingPopup.setTitle(topGameDataResult.getBannerName() + "下载完成");
                                loadingPopup.delayDismiss(1000);
                            }

                            @Override
                            public void onError(Exception e) {
                                downloading = false;
                                loadingPopup.setTitle(topGameDataResult.getBannerName() + "下载失败");
                                loadingPopup.delayDismiss(1000);
                            }

                            @Override
                            public void onCancel() {
                                downloading = false;
                                loadingPopup.setTitle(topGameDataResult.getBannerName() + "下载取消");
                                loadingPopup.delayDismiss(1000);
                            }

                            @Override
                            public void onDownloading(boolean isDownloading) {

                            }
                        }).start();
                    }

                    // Both reports run on every tap that is not blocked by an active download,
                    // right after the download is started and without waiting for it.
                    WelfareApi.reportAction(1, topGameDataResult.getId(), topGameDataResult.getBannerName(), topGameDataResult.getImgUrl());
                    WelfareApi.reportBanner(topGameDataResult.getId(), topGameDataResult.getBannerName(), topGameDataResult.getImgUrl(), topGameDataResult.getRemark());
                }
            }
        });

        // 名称
        ((TextView) helper.findView(R.id.tv_name)).setText(topGameDataResult.getBannerName());
    }
}
