package com.selvotra.welfare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotra.welfare.adapter.ViewPagerAdapter;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.activity.SplashActivity;
import com.selvotra.welfare.view.fragment.BaseFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import welfare.api.WelfareApi;
import welfare.server.WelfareServer;

/**
 * The start command (see the README): the stand-in server on the manifest's port, and the launcher
 * activity run in Robolectric, its host. The host does its part only: it starts the launcher,
 * taps where a user would, grants the permissions asked for and starts the activity asked for, and
 * prints what each screen shows. Not part of the test run.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        server.stop();
        server = new WelfareServer(WelfareServer.DEFAULT_PORT).start();
        WelfareApi.initHttp(RuntimeEnvironment.getApplication());

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = launch(SplashActivity.class, launch);
        print("Splash", splash);

        tap(root(splash).findViewById(R.id.agreement_ok));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(1024, asked, granted);
        waitFor(splash::isFinishing);

        MainActivity main = launch(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        waitFor(() -> main.viewPager.getAdapter() != null);
        ViewPagerAdapter pages = (ViewPagerAdapter) main.viewPager.getAdapter();
        for (BaseFragment page : pages.getFragments()) {
            print("Main: " + page.getFragmentName(), page.getView());
        }
    }

    private static void print(String screen, Activity activity) {
        print(screen, root(activity));
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("=== " + screen + " ===\n");
        describe(root, out);
        System.out.println(out);
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
