/*
 * Checks the main screen that startMain opens: the page count and balances set by the server's
 * replies, the extra cdkey page behind AdConfig.CHECK_ACHIEVE_LIMIT, and the bottom bar's
 * selection and icons. The last test also checks the restart to SplashActivity when requests fail.
 * It stops the shared server and starts a new one on the same port, so later requests in that test
 * reach a server that holds no session.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ad.sdk.AdConfig;
import app.welfare.core.util.LanguageManager;
import welfare.server.WelfareServer;

/** The main screen's pages, tabs and balances, and the restart after a failed request. */
public class MainScreenTest extends AppTest {
    /**
     * Reads which drawable resource an ImageView was created from, so icons compare as R.mipmap
     * ids rather than as bitmaps.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesAndBalancesComeFromTheServer() {
        MainActivity main = startMain();

        // Without the flag there are four pages and the cdkey entry is hidden; the next test sees
        // five pages with the flag on.
        assertEquals(4, main.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, main.llCdkey.getVisibility());
        assertEquals("100", text(root(main), R.id.tv_user_money));
        assertEquals("100", LanguageManager.getInstance().getString("user_gold"));
        assertEquals("50", LanguageManager.getInstance().getString("user_coin"));
        assertEquals("去抽奖", LanguageManager.getInstance().getString("found_draw_button"));
        // The shop title is waited for rather than asserted at once, unlike the values above.
        waitFor(() -> "福利商城".equals(LanguageManager.getInstance().getString("shop_title")));
    }

    @Test
    public void theCdkeyPageIsThereWithTheFlag() {
        AdConfig.CHECK_ACHIEVE_LIMIT = true;
        MainActivity main = startMain();
        assertEquals(5, main.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.llCdkey.getVisibility());
    }

    @Test
    public void theBottomBarSelectsOnePageAndItsIcon() {
        MainActivity main = startMain();

        tap(main.llStore);
        // Store is page 1 and Mine page 3 of the four. Selecting a tab switches its icon to the
        // _sel variant and puts the previously selected icon back to the plain one.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(main.llStore.isSelected());
        assertFalse(main.llHome.isSelected());
        assertEquals(R.mipmap.store_sel, icon(main.ivStore));
        assertEquals(R.mipmap.home, icon(main.ivHome));

        tap(main.llMine);
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(main.llMine.isSelected());
        assertEquals(R.mipmap.mine_sel, icon(main.ivMine));
        assertEquals(R.mipmap.store, icon(main.ivStore));
    }

    @Test
    public void aFailedRequestRestartsTheAppWhichSaysTheUserExpired() throws Exception {
        MainActivity main = startMain();
        int port = server.getPort();
        server.stop();
        // no server: the gold request fails at the network level
        tap(main.llStore);
        // This first restart intent comes from the network failure. It is consumed here so that
        // the next wait sees only the intent caused by the error reply.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("reboot", false));
        // a new server knows no token and answers with an error code
        server = new WelfareServer(port).start();

        // Tapping Home is expected to send a request, which the new server rejects because it
        // knows no token.
        tap(main.llHome);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("reboot", false));
        // Launching the splash with reboot set is what shows the expired-user toast checked next.
        launch(SplashActivity.class, restart);
        assertEquals("用户信息失效，重新登录", ShadowToast.getTextOfLatestToast());
    }
}
