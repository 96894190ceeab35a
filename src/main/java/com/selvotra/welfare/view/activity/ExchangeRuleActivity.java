/*
 * Shows the exchange rules image and closes the screen from a back row. Back navigation is wired
 * by hand in initData rather than through a bound click handler, and fast repeated taps are
 * ignored.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selvotra.welfare.R;

import app.welfare.core.util.ClickUtils;

public class ExchangeRuleActivity extends BaseActivity {

    @BindView(R.id.iv_exchange_rule)
    public ImageView imageView;
    @BindView(R.id.ll_go_back)
    public LinearLayout linearLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_rule;
    }

    @Override
    public void initData() {
        // A plain OnClickListener is set here, so the binding class for this screen attaches no
        // listener of its own.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick(500L) returning true drops the tap, so finish runs at most once for
                // a burst of quick taps.
                if(ClickUtils.isFastClick(500L)){
                    return;
                }
                finish();
            }
        });
    }
}
