/*
 * Fills the about screen with the app label from the application info and the version name from
 * the package info, and closes on the back row.
 */
package com.selvotra.welfare.view.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.selvotra.welfare.R;

/** Shows the app's name and version. */
public class AboutUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package, so it is not expected to fail; the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        findViewById(R.id.ll_go_back).setOnClickListener(v -> finish());
    }
}
