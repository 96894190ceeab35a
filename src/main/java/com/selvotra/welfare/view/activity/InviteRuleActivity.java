/*
 * Shows the invite rules image and closes the screen from a back row. The back listener is
 * attached by hand in initData, and quick repeated taps are ignored.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selvotra.welfare.R;

import app.welfare.core.util.ClickUtils;

public class InviteRuleActivity extends BaseActivity {

    @BindView(R.id.iv_invite_rule)
    public ImageView imageView;
    @BindView(R.id.ll_go_back)
    public LinearLayout linearLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_rule;
    }

    @Override
    public void initData() {
        // Back navigation is wired here with a plain listener, so this screen's binding class sets
        // no click listener.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick(500L) reports as too fast is dropped, so finish is not
                // called twice for a double tap.
                if(ClickUtils.isFastClick(500L)){
                    return;
                }
                finish();
            }
        });
    }
}
