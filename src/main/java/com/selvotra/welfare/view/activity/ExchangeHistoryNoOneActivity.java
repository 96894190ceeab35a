/*
 * Shows the empty exchange history layout. Its only behaviour is closing the screen from the back
 * text, with taps that come too quickly ignored.
 */
package com.selvotra.welfare.view.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvotra.welfare.R;

import app.welfare.core.util.ClickUtils;

public class ExchangeHistoryNoOneActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.ll_no_one)
    public LinearLayout llNoOne;
    @BindView(R.id.ll_go_back)
    public LinearLayout llGoBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_history_no_one;
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        // Taps within the 500 ms window that isFastClick checks are ignored, so finish runs once
        // per burst of taps.
        if(ClickUtils.isFastClick(500L)){
            return;
        }
        finish();
    }
}
