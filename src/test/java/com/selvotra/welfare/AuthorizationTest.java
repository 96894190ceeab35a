/*
 * Tests the splash screen's authorization against the local server: a success that stores the
 * token and hands the auth data to MainActivity, a banned device, an unreachable server, and an
 * answer that asks for an upgrade. Each test sets AdConfig flags, stored preferences or server
 * state before the splash screen is launched, because launch runs setup and idles the looper at
 * once. authorize() and launch() from AppTest drive the activity and the looper. byText is a local
 * search by exact text, used to reach dialog buttons by their label.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvotra.welfare.bean.result.AuthDataResult;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.activity.SplashActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ad.sdk.AdConfig;
import app.welfare.core.util.DeviceUtils;
import app.welfare.core.util.LanguageManager;

/** Authorization against the server, and its failure and update branches. */
public class AuthorizationTest extends AppTest {
    @Test
    public void authorizationStoresTheTokenAndOpensTheMainScreen() {
        // Set true so that the last assertion can show that the authorization flow turned it back
        // off.
        AdConfig.mockDevice = true;
        // authorize() waits until the splash finishes and destroys it, so the intent it started is
        // the one taken here.
        Intent next = shadowOf(authorize()).getNextStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The auth data reaches the main screen as a serializable extra named "auth". Its token
        // must match both the stored sessionToken and the Token header that EasyHttp adds to later
        // requests.
        AuthDataResult auth = (AuthDataResult) next.getSerializableExtra("auth");
        assertEquals(auth.getToken(), LanguageManager.getInstance().getString("sessionToken"));
        assertEquals(auth.getToken(), EasyHttp.getInstance().getCommonHeaders().headersMap.get("Token"));
        // The default is true, so a missing key fails this check and only an explicitly stored
        // false passes.
        assertFalse(LanguageManager.getInstance().getBoolean("isSignIn", true));
        assertFalse(AdConfig.mockDevice);
        assertEquals(100, (int) auth.getGold());
    }

    @Test
    public void aRefusedAuthorizationClosesTheApp() {
        // The ban uses the same device id the app sends, so the server refuses it. authorize()
        // still returns once the splash finishes, and no next activity means the app closed
        // instead of opening the main screen.
        server.ban(DeviceUtils.getDeviceId());
        SplashActivity splash = authorize();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noServerShowsANetworkToast() {
        // authorize() is not used here because it waits for the splash to finish, which a failed
        // connection never does.
        server.stop();
        LanguageManager.getInstance().putBoolean("protocol_agree", true);
        AdConfig.mockDevice = true;
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("检查网络是否连接", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void anUpdateUrlAsksToUpgrade() {
        // The URL points at the same local server. The server must hold it before launch so that
        // the auth answer carries it.
        server.setUpdateUrl("http://127.0.0.1:" + server.getPort() + "/app.apk");
        AdConfig.mockDevice = true;
        LanguageManager.getInstance().putBoolean("protocol_agree", true);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(byText(dialog.getWindow().getDecorView(), "App需要更新，否则功能无法使用"));
        // the dialog holds the app: no main screen behind it
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Tapping the upgrade button finishes the splash, closes the dialog and starts a service.
        tap(byText(dialog.getWindow().getDecorView(), "升级"));

        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        assertNotNull(shadowOf(splash).getNextStartedService());
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly, or null.
     * Unlike AppTest.find it ignores visibility, and contentEquals compares the characters of any
     * CharSequence, including spanned text.
     */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = byText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
