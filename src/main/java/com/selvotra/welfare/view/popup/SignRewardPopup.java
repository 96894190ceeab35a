/*
 * Shows a centred seven-day sign-in calendar and lets the user sign in for today. On creation it
 * collects the seven day labels and icons and requests the sign log; a "200" reply fills
 * signLogData, signNum, signRecords and signTasks, then updateDayViews draws every day and picks
 * today. The sign button's text selects the action on click. "领金币完成签到" posts a reward request.
 * "签到领礼包" calls WelfareApi.signIn and opens a result popup. While registered with EventBus, each
 * RewardGainEvent raises signNum and redraws today's progress. currentDay, isSign and signNum are
 * shared by the network callbacks, the click handlers and the event handler.
 */
package com.selvotra.welfare.view.popup;

import static android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.CommodityResult;
import com.selvotra.welfare.bean.result.SignInResult;
import com.selvotra.welfare.bean.result.SignLogDataResult;
import com.selvotra.welfare.bean.result.SignLogResult;
import com.selvotra.welfare.view.activity.ExchangeRuleActivity;

import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import ad.sdk.AdConfig;
import welfare.event.RewardGainEvent;
import welfare.event.RequestFailedEvent;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import welfare.event.RewardType;
import welfare.api.ApiUrls;
import welfare.api.WelfareApi;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import app.welfare.core.util.ScreenUtils;
import app.welfare.core.util.ToastUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.EasyHttp;

/**
 * description：签到奖励弹窗
 */
public class SignRewardPopup extends MyBaseCenterPopView
{
    //七个天数显示的TextView数组
    private ArrayList<TextView> dayProgressViews;
    /**
     * Filled in onCreate in day order, so index i matches dayProgressViews, signRecords and
     * signTasks at the same index.
     */
    private ArrayList<ImageView> dayLogoViews;//天数上方的logo图标
    private TextView titleTextView; //标题
    private TextView rewardTipTextView;//下方激励描述Text
    private TextView signTextView;//中间的签到Text
    /**
     * 0-based index of today's entry, found by date in updateDayViews. It stays 0 until the sign
     * log arrives, and setRewardTip, showRewardClaimed and onMessageEvent all read it.
     */
    private int currentDay = 0; //今天是第几天
    /**
     * Set true when today's record is already signed, or when onMessageEvent sees today's task
     * count reached. Once it is true, further RewardGainEvents no longer change the progress.
     */
    private boolean isSign = false; //今天是否已签到
    /**
     * Starts from the sign log's num and rises by one for each RewardGainEvent; it is compared
     * with today's achieveNum.
     */
    private int signNum = 0; //现在已完成签到任务次数
    /**
     * Null until the sign log request returns code "200". The two lists below are taken from it in
     * the same callback, so they are null before then too.
     */
    public SignLogDataResult signLogData = null;
    public List<SignLogDataResult.ListDTO> signRecords;
    public List<SignLogDataResult.TaskDTO> signTasks;

    /**
     * This registration pairs with the unregister in onDestroy. Between the two calls the popup
     * receives RewardGainEvent through onMessageEvent.
     */
    public SignRewardPopup(@NonNull Context context) {
        super(context);
        EventBus.getDefault().register(this);//订阅事件
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sign_reward;
    }

    @Override
    public String getName() {
        return "SignRewardPopup";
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

    @Override
    public void onCreate()
    {
        super.onCreate();
        dayProgressViews = new ArrayList<>();
        dayLogoViews = new ArrayList<>();
        titleTextView = findViewById(R.id.tv_title);
        rewardTipTextView = findViewById(R.id.tv_reward_tip);
        signTextView = findViewById(R.id.tv_sign);

        TextView day1ProgressTextView = findViewById(R.id.tv_day1_progress);
        TextView day2ProgressTextView = findViewById(R.id.tv_day2_progress);
        TextView day3ProgressTextView = findViewById(R.id.tv_day3_progress);
        TextView day4ProgressTextView = findViewById(R.id.tv_day4_progress);
        TextView day5ProgressTextView = findViewById(R.id.tv_day5_progress);
        TextView day6ProgressTextView = findViewById(R.id.tv_day6_progress);
        TextView day7ProgressTextView = findViewById(R.id.tv_day7_progress);
        // The labels are added in day order because every other method addresses a day by its
        // 0-based position. The order here must match the layout's day 1 to day 7.
        dayProgressViews.add(day1ProgressTextView);
        dayProgressViews.add(day2ProgressTextView);
        dayProgressViews.add(day3ProgressTextView);
        dayProgressViews.add(day4ProgressTextView);
        dayProgressViews.add(day5ProgressTextView);
        dayProgressViews.add(day6ProgressTextView);
        dayProgressViews.add(day7ProgressTextView);

        ImageView day1LogoImageView = findViewById(R.id.iv_day1_logo);
        ImageView day2LogoImageView = findViewById(R.id.iv_day2_logo);
        ImageView day3LogoImageView = findViewById(R.id.iv_day3_logo);
        ImageView day4LogoImageView = findViewById(R.id.iv_day4_logo);
        ImageView day5LogoImageView = findViewById(R.id.iv_day5_logo);
        ImageView day6LogoImageView = findViewById(R.id.iv_day6_logo);
        ImageView day7LogoImageView = findViewById(R.id.iv_day7_logo);
        dayLogoViews.add(day1LogoImageView);
        dayLogoViews.add(day2LogoImageView);
        dayLogoViews.add(day3LogoImageView);
        dayLogoViews.add(day4LogoImageView);
        dayLogoViews.add(day5LogoImageView);
        dayLogoViews.add(day6LogoImageView);
        dayLogoViews.add(day7LogoImageView);

        String languageTitle = "7天签到送好礼";
        // Looks up a localized title under the "sign_title" key, passing the Chinese text as the
        // fallback value.
        languageTitle = LanguageManager.getInstance().getString("sign_title", languageTitle);
        titleTextView.setText(languageTitle);


        // Resets the stored "isSignIn" flag to false each time the popup is created.
        LanguageManager.getInstance().putBoolean("isSignIn",false);

        // Without CH2 the reward tip is hidden, which also leaves its click handler below
        // unreachable.
        if(!AdConfig.CH2 ){
            rewardTipTextView.setVisibility(View.GONE);
        }
//        第一次请求签到记录
        EasyHttp.post(ApiUrls.SIGN_LOG2_URL)
                .execute(new SimpleCallBack<String>() {
                    // On a transport error only RequestFailedEvent is posted, so the day views
                    // keep their layout defaults and signTasks stays null.
                    @Override
                    public void onError(ApiException apiException) {
                        Logger.e(apiException,apiException.getMessage());
                        EventBus.getDefault().post(new RequestFailedEvent());
                    }

                    @Override
                    public void onSuccess(String data) {
                        Logger.e("签到记录：\r\n" + data);
                        SignLogResult logResult = new Gson().fromJson(data, SignLogResult.class);
                        // Only "200" fills the fields and draws the days, and "500" posts a
                        // failure event. Any other code leaves signTasks null, which keeps
                        // onMessageEvent from acting.
                        if("200".equals(logResult.getCode())) {
                            signLogData = new Gson().fromJson(logResult.getData(), SignLogDataResult.class);
                            signNum = signLogData.getNum();
                            signRecords = signLogData.getList();
                            signTasks = signLogData.getTask();
                            updateDayViews();
                        }else if("500".equals(logResult.getCode())){
                            EventBus.getDefault().post(new RequestFailedEvent());
                        }
                    }
                });
        //绑定点击事件
        bindClickListeners();
    }
    /**
     * Walks the first seven records and tasks by index. A day counts as today when its record's
     * signTime equals the device date formatted as yyyy-MM-dd. If no record matches, no day is
     * treated as today and currentDay stays 0. Any exception, for example fewer than seven records
     * or tasks, is caught and logged, and the days not yet reached keep their previous look.
     */
    @SuppressLint("SetTextI18n")
    private void updateDayViews()
    {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());
            String today = formatter.format(curDate);  //获取系统时间
            for (int i = 0; i < 7; i++)
            {
                boolean isCurDay = false;
                if (today.equals(signRecords.get(i).getSignTime())) {
                    isCurDay = true;
                }
                // A record whose uid equals "1" counts as signed for that day.
                if(signRecords.get(i).getUid().equals("1")){//该天已签到
                    setDayProgress(true, i);
                    if (isCurDay) { //今天已签到
                        isSign = true;
                        // currentDay is assigned before setRewardTip because that method reads the
                        // task at currentDay.
                        currentDay = i;
                        setRewardTip(true);
                        signTextView.setText("已完成签到任务");//已完成签到任务
                    }
                }else{//该天未签到
                    setDayProgress(false, i);
                    if (isCurDay) {
                        currentDay = i;
                        setRewardTip(false);
                        // Today's button text depends on the task. achieveNum 0 offers signing
                        // straight away. Otherwise the server count must reach achieveNum: with
                        // achieveNum 5, num 3 gives "领金币完成签到" in the muted colour, and num 5 gives
                        // "签到领礼包" in the strong colour. The click handler dispatches on exactly
                        // these strings.
                        if(signTasks.get(i).getAchieveNum() == 0){
                            signTextView.setText("签到领礼包");//领取礼包
                        }else{
                            if(signLogData.getNum() >= signTasks.get(i).getAchieveNum()){
                                signTextView.setText("签到领礼包");
                                signTextView.setTextColor(Color.parseColor("#AA2717"));
                            }else{
                                signTextView.setText("领金币完成签到");
                                signTextView.setTextColor(Color.parseColor("#C48A83"));
                            }
                        }
                    }else{//不是今天
                        // For unsigned days other than today, the progress text that
                        // setDayProgress just wrote is cleared and the background made
                        // transparent.
                        dayProgressViews.get(i).setText("");
                        dayProgressViews.get(i).setBackgroundColor(Color.argb(0, 0, 0, 0));
                    }
                }

                //图标的展示
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ScreenUtils.dpToPx(26.0F), ScreenUtils.dpToPx(26.0F));
                // topMargin is in raw pixels, unlike the 26dp size that is converted through
                // ScreenUtils.
                params.topMargin = 20;
                dayLogoViews.get(i).setLayoutParams(params);
                //按奖励类型显示图标
                if(signTasks.get(i).getRewardType() == 1){
                    dayLogoViews.get(i).setImageResource(R.mipmap.sign_gold);
                }else if(signTasks.get(i).getRewardType() == 2){
                    dayLogoViews.get(i).setImageResource(R.mipmap.sign_coin);
                }else if(signTasks.get(i).getRewardType() == 3){
                    // Reward types 1 and 2 have fixed icons, and type 3 uses its own image on the
                    // seventh day (index 6). Any other type keeps the layout's image.
                    if(i == 6){
                        dayLogoViews.get(i).setImageResource(R.mipmap.sign7_good);
                    }else{
                        dayLogoViews.get(i).setImageResource(R.mipmap.sign_good);
                    }
                }
            }
        }catch (Exception e){
            Logger.e(e,e.getMessage());
        }

    }

    /**
     * Writes one day's progress label. A task with achieveNum 0 shows only signed or unsigned
     * text. Otherwise a signed day shows achieveNum/achieveNum, and an unsigned day shows the
     * server count capped at achieveNum: with achieveNum 5, num 3 gives "3/5" and num 8 gives
     * "5/5".
     */
    @SuppressLint("SetTextI18n")
    private void setDayProgress(boolean signFlag, int index)
    {
        if (signFlag) {
            if(signTasks.get(index).getAchieveNum() == 0){
                dayProgressViews.get(index).setText("已签到");
            }else{
                dayProgressViews.get(index).setText(signTasks.get(index).getAchieveNum() + "/" + signTasks.get(index).getAchieveNum());
            }
        } else {
            if(signTasks.get(index).getAchieveNum() == 0){
                dayProgressViews.get(index).setText("未签到");
            }else{
                if(signLogData.getNum() >= signTasks.get(index).getAchieveNum()){
                    dayProgressViews.get(index).setText(signTasks.get(index).getAchieveNum() + "/" + signTasks.get(index).getAchieveNum());
                }else {
                    dayProgressViews.get(index).setText(signLogData.getNum() + "/" + signTasks.get(index).getAchieveNum());
                }
            }
        }
    }

    /**
     * Builds the tip for the task at currentDay, so currentDay must already point at today. Types
     * 1 and 2 set the text at once. Type 3 first fetches the commodity name, so its text appears
     * only when that reply arrives; an error or a non-"200" reply posts RequestFailedEvent
     * instead. Other types leave the tip unchanged.
     */
    private void setRewardTip(boolean isSigned)
    {

        if(signTasks.get(currentDay).getRewardType() == 1){
            String rewardText = signTasks.get(currentDay).getRewardNum()+"个金币";
            if (isSigned) {
                String signStr = "已领取『" + rewardText + "』" + " |  活动规则 >";
                SpannableString spannableString = new SpannableString(signStr);
                StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                // "已领取" takes indexes 0 to 2, so index 3 is the opening 『 and the exclusive end 5
                // + length lands just past the closing 』. For "10个金币" (length 5), the span 3 to 10
                // bolds 『10个金币』. The second span counts from the end of the fixed suffix: length -
                // 6 is the first character of 活动规则, and length - 2 stops before the trailing " >".
                spannableString.setSpan(span1, 3, 5 + rewardText.length(), SPAN_INCLUSIVE_INCLUSIVE);
                StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span2, signStr.length() - 6, signStr.length() - 2, SPAN_INCLUSIVE_INCLUSIVE);
                rewardTipTextView.setText(spannableString);
            } else {
                String signStr = "完成签到领取『" + rewardText + "』" + " |  活动规则 >";
                SpannableString spannableString = new SpannableString(signStr);
                StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                // The longer prefix "完成签到领取" takes indexes 0 to 5, so both bounds of the name span
                // move by 3 compared with the signed text. The 活动规则 span is unchanged because it
                // counts from the end.
                spannableString.setSpan(span1, 6, 8 + rewardText.length(), SPAN_INCLUSIVE_INCLUSIVE);
                StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span2, signStr.length() - 6, signStr.length() - 2, SPAN_INCLUSIVE_INCLUSIVE);
                rewardTipTextView.setText(spannableString);
            }
        }else if(signTasks.get(currentDay).getRewardType() == 2){
            String rewardText = signTasks.get(currentDay).getRewardNum()+"个金豆";
            if (isSigned) {
                String signStr = "已领取『" + rewardText + "』" + " |  活动规则 >";
                SpannableString spannableString = new SpannableString(signStr);
                StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span1, 3, 5 + rewardText.length(), SPAN_INCLUSIVE_INCLUSIVE);
                StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span2, signStr.length() - 6, signStr.length() - 2, SPAN_INCLUSIVE_INCLUSIVE);
                rewardTipTextView.setText(spannableString);
            } else {
                String signStr = "完成签到领取『" + rewardText + "』" + " |  活动规则 >";
                SpannableString spannableString = new SpannableString(signStr);
                StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span1, 6, 8 + rewardText.length(), SPAN_INCLUSIVE_INCLUSIVE);
                StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span2, signStr.length() - 6, signStr.length() - 2, SPAN_INCLUSIVE_INCLUSIVE);
                rewardTipTextView.setText(spannableString);
            }
        }else if(signTasks.get(currentDay).getRewardType() == 3){
            // The commodity is looked up by the task's commodity id so that its name can be shown
            // in the tip.
            GetRequest request = EasyHttp.get(ApiUrls.COMMODITY_URL)
                    .params("cid", String.valueOf(signTasks.get(currentDay).getCommodityId()));
            request.execute(new SimpleCallBack<String>() {

                @Override
                public void onError(ApiException apiException) {
                    //请求异常
                    EventBus.getDefault().post(new RequestFailedEvent());
                }

                /**
                 * 请求成功
                 */
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String data) {
                    CommodityResult result = new Gson().fromJson(data, CommodityResult.class);
                    if(result.getCode().equals("200")){
                        if (isSigned) {
                            String commodityName = result.getData().getName();
                            String signStr = "已领取『" + commodityName + "』" + " |  活动规则 >";
                            SpannableString spannableString = new SpannableString(signStr);
                            StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                            spannableString.setSpan(span1, 3, 5 + commodityName.length(), SPAN_INCLUSIVE_INCLUSIVE);
                            StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                            spannableString.setSpan(span2, signStr.length() - 6, signStr.length() - 2, SPAN_INCLUSIVE_INCLUSIVE);
                            rewardTipTextView.setText(spannableString);
                        } else {
                            String commodityName = result.getData().getName();
                            String signStr = "完成签到领取『" + commodityName + "』" + " |  活动规则 >";
                            SpannableString spannableString = new SpannableString(signStr);
                            StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                            spannableString.setSpan(span1, 6, 8 + commodityName.length(), SPAN_INCLUSIVE_INCLUSIVE);
                            StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                            spannableString.setSpan(span2, signStr.length() - 6, signStr.length() - 2, SPAN_INCLUSIVE_INCLUSIVE);
                            rewardTipTextView.setText(spannableString);
                        }
                    }else{
                        EventBus.getDefault().post(new RequestFailedEvent());
                    }
                }
            });
        }

    }

    /**
     * Shows the claimed tip for the given name, using the same bold spans as setRewardTip. It then
     * sets the button to "签到领礼包" in the muted colour with clicking turned off, and marks today's
     * progress as complete, either "已签到" or achieveNum/achieveNum.
     */
    @SuppressLint("SetTextI18n")
    private void showRewardClaimed(String rewardName) {
        String signStr = "已领取『" + rewardName + "』" + " |  活动规则 >";
        SpannableString spannableString = new SpannableString(signStr);
        StyleSpan span1 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(span1, 3, 5 + rewardName.length(), SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan span2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(span2, signStr.length() - 6, signStr.length() - 2, SPAN_INCLUSIVE_INCLUSIVE);
        rewardTipTextView.setText(spannableString);

        signTextView.setText("签到领礼包");
        signTextView.setTextColor(Color.parseColor("#C48A83"));
        signTextView.setClickable(false);
        if(signTasks.get(currentDay).getAchieveNum() == 0){
            dayProgressViews.get(currentDay).setText("已签到");
        }else{
            dayProgressViews.get(currentDay).setText(signTasks.get(currentDay).getAchieveNum() + "/" + signTasks.get(currentDay).getAchieveNum());
        }

    }

    /**
     * Both listeners ignore a click that ClickUtils reports as within 1000 ms of the previous one.
     * The sign button acts on its current text, so the strings set in updateDayViews and
     * onMessageEvent must match these literals exactly. Any other text, such as "已完成签到任务", makes a
     * click do nothing.
     */
    private void bindClickListeners()
    {
        signTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(ClickUtils.isFastClick(1000)){
                    return;
                }
                if(signTextView.getText().equals("领金币完成签到")){
                    // Requests the GET_GOLD reward scene over the event bus, tagged with a new
                    // random id. Today's count here moves only when a RewardGainEvent reaches
                    // onMessageEvent.
                    EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
                }else if(signTextView.getText().equals("签到领礼包")){
                    //签到请求
                    WelfareApi.signIn(new WelfareApi.ResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                Logger.e("signIn:\r\n" + data);
                                SignInResult signInResult = new Gson().fromJson(data, SignInResult.class);
                                if ("200".equals(signInResult.getCode())) {
                                    setRewardTip(true);
                                    // Type 3 shows the server's reward in SignGetSuccessPopup.
                                    // Other types show the task in SignGetGoldPopup and broadcast
                                    // a RewardGainEvent carrying the reply's gold for type 1, or
                                    // its coin otherwise. This popup is itself subscribed until
                                    // onDestroy, so it may receive that event too.
                                    if(signTasks.get(currentDay).getRewardType() == 3){
                                        new XPopup.Builder(getContext()).hasShadowBg(true)
                                                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SignGetSuccessPopup(getContext(),signInResult.getData().getReward()))
                                                .show();
                                    }else{
                                        new XPopup.Builder(getContext()).hasShadowBg(true)
                                                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SignGetGoldPopup(getContext(),signTasks.get(currentDay)))
                                                .show();
                                        EventBus.getDefault().post(new RewardGainEvent(signTasks.get(currentDay).getRewardType() == 1?RewardType.GOID:RewardType.COIN,signTasks.get(currentDay).getRewardType() == 1?signInResult.getData().getGold():signInResult.getData().getCoin()));
                                    }

                                } else if ("500".equals(signInResult.getCode())) {
                                    // On "500" the message is parsed as JSON and its "num" is
                                    // passed to SignInFailedPopup. If the message is not such
                                    // JSON, JSONException is caught below, so dismiss() is skipped
                                    // and this popup stays open.
                                    new XPopup.Builder(view.getContext()).hasShadowBg(true)
                                            .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SignInFailedPopup(view.getContext(),new JSONObject(signInResult.getMsg()).getInt("num")))
                                            .show();
                                }else if ("510".equals(signInResult.getCode())) {
                                    Logger.e("今日已签到");
                                    // "510" is logged as already signed today and opens
                                    // SignInSuccessPopup with true.
                                    new XPopup.Builder(view.getContext()).hasShadowBg(true)
                                            .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SignInSuccessPopup(view.getContext(),true))
                                            .show();
                                }
                                // Runs after any reply whose handling does not throw, including
                                // codes other than the three handled above, which show nothing.
                                dismiss();
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // A failed sign-in request only shows a toast and leaves the popup
                            // open for another try.
                            ToastUtil.showToast(getContext(), "签到异常");
                        }
                    });
                }
            }
        });
        rewardTipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(ClickUtils.isFastClick(1000)){
                    return;
                }
                // The rules screen opens only when CH2 is set, which matches onCreate hiding the
                // tip otherwise.
                if (AdConfig.CH2) {
                    Intent intent = new Intent(getContext(), ExchangeRuleActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

    }

    //奖励到账事件，更新签到进度
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(RewardGainEvent event) {
        // Runs on the main thread, and only while today is unfinished and signTasks exists, that
        // is after a "200" sign log. Each event adds one to signNum. With achieveNum 0 today is
        // done at once. Otherwise, with achieveNum 3 and signNum 1, one event shows "2/3"; the
        // next shows "3/3", sets isSign and switches the button to "签到领礼包" so the next click signs
        // in.
        if(!isSign && signTasks != null){//今日签到未完成显示签到
            Logger.e("更新签到次数");
            signNum += 1;
            if(signTasks.get(currentDay).getAchieveNum() == 0){
                isSign = true;
                signTextView.setText("签到领礼包");
            }else{
                if(signNum >= signTasks.get(currentDay).getAchieveNum()){
                    isSign = true;
                    dayProgressViews.get(currentDay).setText(signTasks.get(currentDay).getAchieveNum() + "/" + signTasks.get(currentDay).getAchieveNum());
                    signTextView.setText("签到领礼包");
                }else{
                    dayProgressViews.get(currentDay).setText(signNum + "/" + signTasks.get(currentDay).getAchieveNum());
                }
            }

        }
    }
}
