/*
 * Centred popup for entering an invite code. The cancel button only dismisses it. Confirm reads
 * the EditText: an empty code shows a toast and keeps the popup open, while any other code is sent
 * through WelfareApi.submitInviteCode and the popup dismisses at once without waiting for the
 * reply. When the reply arrives, code "500" opens a failure WriteInviteCodeResultPopup and "200" a
 * success one. A request error posts RequestFailedEvent instead.
 */
package com.selvotra.welfare.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.selvotra.welfare.R;

import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import welfare.event.RequestFailedEvent;
import welfare.api.WelfareApi;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.ToastUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

/**
 * description：邀请码输入弹窗
 */
public class WriteInviteCodePopup extends MyBaseCenterPopView
{

    public WriteInviteCodePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_write_invite_code;
    }
    @Override
    public String getName(){
        return "WriteInviteCodePopup";
    }
    @Override
    public int getPopupWidth(){
        return getPopupContentView().getWidth();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_write_invite_code_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.write_invite_code_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap within 500 ms is ignored, which stops the same code from being
                // submitted twice.
                if(ClickUtils.isFastClick(500)){
                    return;
                }
                EditText text = findViewById(R.id.et_invite_code);
                String inviteCode = text.getText().toString();
                // Only an empty string is rejected; a code of spaces passes and is sent.
                if(TextUtils.isEmpty(inviteCode)){
                    ToastUtil.showToast(getContext(),"邀请码不能为空!");
                }else {//发送请求
                    WelfareApi.submitInviteCode(inviteCode, new SimpleCallBack<String>() {

                        @Override
                        public void onError(ApiException apiException) {
                            //请求异常
                            EventBus.getDefault().post(new RequestFailedEvent());
                        }

                        /**
                         * 请求成功
                         */
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject object = new JSONObject(data);
                                // The result popups are built from the clicked view's context
                                // because this popup has already been dismissed by the time the
                                // reply arrives.
                                if("500".equals(object.getString("code"))){
                                    new XPopup.Builder(view.getContext()).hasShadowBg(true)
                                            .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new WriteInviteCodeResultPopup(view.getContext(),false)).show();
                                }else if("200".equals(object.getString("code"))){
                                    new XPopup.Builder(view.getContext()).hasShadowBg(true)
                                            .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new WriteInviteCodeResultPopup(view.getContext(),true)).show();
                                }
                                // Logged only after a reply that parses with a "code" field; other
                                // codes show no popup. A parse error is swallowed by the empty
                                // catch, so the user sees nothing.
                                Logger.e(data);
                            }catch (Exception e){

                            }
                        }
                    });
                    // Dismisses right after the request is queued, so the result popups above
                    // appear after this one has closed.
                    dismiss();
                }
            }
        });
    }
}
