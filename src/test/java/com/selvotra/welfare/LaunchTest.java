/*
 * Drives a first start through the launcher intent and checks the protocol popup on the splash
 * screen. Agreeing stores protocol_agree and asks for permissions, exiting finishes the splash
 * without storing it, and each link opens a protocol screen whose back button finishes it. Every
 * test gets its splash from launchFromLauncher, so the activity under test is whatever the
 * manifest declares as launcher.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selvotra.welfare.view.activity.PrivateProtocolActivity;
import com.selvotra.welfare.view.activity.SplashActivity;
import com.selvotra.welfare.view.activity.UserProtocolActivity;
import com.selvotra.welfare.view.popup.ProtocolPopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.welfare.core.util.LanguageManager;

/** The first start from the launcher, the protocol popup and its links. */
public class LaunchTest extends AppTest {
    /**
     * Resolves the launcher activity from the package manager, as a home screen would. The final
     * cast throws ClassCastException if the manifest's launcher is some other activity, and that
     * fails every test here.
     */
    private SplashActivity launchFromLauncher() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        return (SplashActivity) launch(launcher, launch);
    }

    @Test
    public void agreeingStoresTheAnswerAndAsksForPermissions() throws Exception {
        SplashActivity splash = launchFromLauncher();
        ProtocolPopup popup = find(root(splash), ProtocolPopup.class);
        assertNotNull(popup);

        tap(popup.findViewById(R.id.agreement_ok));

        assertNull(find(root(splash), ProtocolPopup.class));
        assertTrue(LanguageManager.getInstance().getBoolean("protocol_agree", false));
        // 1024 is the request code the splash uses for its permission request; StartApp feeds the
        // same code back into onRequestPermissionsResult.
        assertEquals(1024, shadowOf(splash).getLastRequestedPermission().requestCode);
    }

    @Test
    public void exitLeavesWithoutAgreeing() throws Exception {
        SplashActivity splash = launchFromLauncher();
        tap(find(root(splash), ProtocolPopup.class).findViewById(R.id.agreement_exit));

        assertTrue(splash.isFinishing());
        // The default false means an unset key also passes, so this only checks that true was not
        // stored.
        assertFalse(LanguageManager.getInstance().getBoolean("protocol_agree", false));
    }

    @Test
    public void theLinksOpenTheProtocolScreensWhichGoBack() throws Exception {
        SplashActivity splash = launchFromLauncher();
        ProtocolPopup popup = find(root(splash), ProtocolPopup.class);
        // screens and links are parallel arrays: the i-th link id must open the i-th activity, the
        // privacy link first and then the user agreement.
        Class<?>[] screens = {PrivateProtocolActivity.class, UserProtocolActivity.class};
        int[] links = {R.id.agreement_privacy, R.id.user_agreement};
        for (int i = 0; i < links.length; i++) {
            tap(popup.findViewById(links[i]));
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own tap started.
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = launch((Class<? extends Activity>) screens[i], next);
            tap(screen.findViewById(R.id.ll_go_back));
            assertTrue(screen.isFinishing());
        }
    }
}
