/*
 * Checks how MainActivity reacts to leaving and re-entering the foreground. The main screen is
 * built on its own ActivityController instead of through AppTest.launch, so the test can drive
 * pause, stop and start by hand. Because AppTest's teardown does not track that controller, each
 * test destroys it at the end. One test returns from the background and expects the splash screen
 * with an isBackground extra; the other changes the configuration and expects no activity to
 * start.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.welfare.core.util.DeviceUtils;

/** Coming back to the front opens the splash screen, which does not duplicate the main screen. */
public class BackgroundTest extends AppTest {
    /**
     * Same steps as AppTest.startMain, but the controller is kept: wait for the pager's adapter,
     * then for all requests to end and their answers to run.
     */
    private ActivityController<MainActivity> startMainScreen() {
        Intent next = shadowOf(authorize()).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitFor(() -> controller.get().viewPager.getAdapter() != null);
        waitForHttp();
        return controller;
    }

    @Test
    public void returningFromTheBackgroundOpensTheSplashScreen() throws Exception {
        ActivityController<MainActivity> controller = startMainScreen();
        MainActivity main = controller.get();
        // Taking the queued intent here and finding none shows that any intent found later comes
        // from the return itself.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Pause and stop, then start, stand for a trip to the background and back.
        controller.pause().stop();
        // the return's new authorization is answered before the pages reload with the earlier token
        authorizeDevice(DeviceUtils.getDeviceId());
        // Starting again triggers the return. waitForHttp lets its requests finish and runs what
        // their answers posted.
        controller.start();
        waitForHttp();

        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("isBackground", false));
        // no restart for a token the server no longer knows
        assertNull(shadowOf(main).getNextStartedActivity());
        // The manifest's singleTask launch mode is what keeps the splash from stacking a second
        // main screen, so it is read from the package manager instead of launching another one.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.pause().stop().destroy();
    }

    @Test
    public void aRotationIsNoReturnFromTheBackground() {
        ActivityController<MainActivity> controller = startMainScreen();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Whether the activity is recreated or only told of the change, a rotation must not be
        // taken for a return from the background.
        controller.configurationChange(landscape);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
