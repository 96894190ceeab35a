/*
 * Lets the user enter prize-claim contact details: name, QQ, WeChat and phone. initData requests
 * the stored user info and fills each field whose value is not empty. On a network error, or on a
 * reply without data, it posts a RequestFailedEvent instead. It also sets up the back and submit
 * buttons, which use the bound fields directly. Submit sends the four values through
 * WelfareApi.updateUserInfo only when all of them are filled, then shows a toast and closes.
 */
package com.selvotra.welfare.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.selvotra.welfare.R;
import com.selvotra.welfare.bean.result.UserInfoResult;

import welfare.api.ApiUrls;
import welfare.api.WelfareApi;
import welfare.event.RequestFailedEvent;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class PrizeInfoActivity extends BaseActivity {
    /**
     * These fields are public so the binding class can assign them and clear them again.
     */
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_qq)
    public EditText etQq;
    @BindView(R.id.et_wx)
    public EditText etWx;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.iv_prize_info_submit)
    public ImageView ivPrizeInfoSubmit;
    @BindView(R.id.ll_go_back)
    public LinearLayout linearLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize_info;
    }

    @Override
    public void initData() {
        super.initData();
        // The reply arrives as a raw string and is parsed with Gson in onSuccess.
        EasyHttp.get(ApiUrls.INFO_URL)

            .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException response) {
                    // A failed request leaves the fields as they were; listeners of
                    // RequestFailedEvent decide what to do next.
                    Logger.e(response, response.getMessage());
                    /*请求错误，通过EventBus发送事件*/
                    EventBus.getDefault().post(new RequestFailedEvent());
                }

                @Override
                public void onSuccess(String t) {
                    Logger.e(t);
                    UserInfoResult userInfoResult = new Gson().fromJson(t, UserInfoResult.class);
                    // A reply without data (an error code) is a failed request too.
                    if (userInfoResult.getData() == null) {
                        EventBus.getDefault().post(new RequestFailedEvent());
                        return;
                    }
                    //userInfoResult获取的数据放到页面上显示
                    if (!TextUtils.isEmpty(userInfoResult.getData().getUserName())) {
                        etName.setText(userInfoResult.getData().getUserName());
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getData().getMobile())) {
                        etPhone.setText(userInfoResult.getData().getMobile());
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getData().getQq())) {
                        etQq.setText(userInfoResult.getData().getQq());
                    }
                    if (!TextUtils.isEmpty(userInfoResult.getData().getWeChat())) {
                        etWx.setText(userInfoResult.getData().getWeChat());
                    }
                }
            });

        // This listener is set in code rather than through the binding class, and it uses the same
        // 500 ms guard as submit.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*防止多次点击*/
                if (ClickUtils.isFastClick(500L)) {
                    return;
                }
                finish();
            }
        });
        ivPrizeInfoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*防止多次点击*/
                if (ClickUtils.isFastClick(500L)) {
                    return;
                }
                // TextUtils.isEmpty only checks the length, so a field that holds only spaces
                // counts as filled. For example, " " passes while "" fails.
                if (!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etQq.getText().toString()) && !TextUtils.isEmpty(etWx.getText().toString()) && !TextUtils.isEmpty(etPhone.getText().toString())) {
                    // The result of the update is not checked here. The toast and finish follow
                    // directly after the call.
                    WelfareApi.updateUserInfo(etName.getText().toString(), etQq.getText().toString(), etWx.getText().toString(), etPhone.getText().toString());
                    ToastUtil.show(activity, "填写成功！");
                    finish();
                } else {
                    // If any one of the four fields is empty, only this toast appears and the
                    // screen stays open for editing.
                    ToastUtil.show(activity, "中奖信息必须填写完整!");
                }

            }
        });
    }
}
