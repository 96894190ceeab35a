/*
 * Shows the user protocol layout and closes the screen when the back container is tapped, ignoring
 * a tap within 500 ms of the previous one.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;

import butterknife.OnClick;

import com.selvotra.welfare.R;

import app.welfare.core.util.ClickUtils;

/**
 * <p>
 * 协议类界面
 */
public class UserProtocolActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_protocol;
    }


    @OnClick({R.id.ll_go_back})
    public void onClick(View v) {
        /*防止多次点击*/
        if (ClickUtils.isFastClick(500L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_go_back:
                finish();
                break;
        }
    }
}
