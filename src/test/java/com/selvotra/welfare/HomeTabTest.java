/*
 * Checks the home tab, page 0 of the main screen, against the lists and flags that the server and
 * AdConfig provide. The flag is set before startMain because the pages are built there. The tap
 * tests read the server's recorded reports: the Get button and the banner each send one event,
 * told apart by type 2 and 1, and both show a loading popup. The draw image test parses the nested
 * JSON param handed to the draw page, and checks that a second click without the guard reset is
 * dropped.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.view.SmoothScrollLayout;
import com.selvotra.welfare.view.activity.DrawActivity;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.SignRewardPopup;

import org.json.JSONObject;
import org.junit.Test;

import ad.sdk.AdConfig;

/** The home tab. */
public class HomeTabTest extends AppTest {
    @Test
    public void theHomeTabShowsTheServersListsAndFlagTitles() {
        MainActivity main = startMain();
        View home = page(main, 0);

        assertEquals(main.exchangeList.get(0), ((SmoothScrollLayout) home.findViewById(R.id.smoothScrollLayout)).getCurrentText());
        assertEquals("王者荣耀皮肤CDKEY", text(home, R.id.cdk_first_tv));
        assertEquals("原神原石CDKEY", text(home, R.id.cdk_three_tv));
        // The skin list holds the server's two entries.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_skin)).getAdapter().getItemCount());
        assertEquals("视频会员推荐", text(home, R.id.tv_home_title1));
        // With the flag off, the title stays on its default and the treasure image is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.iv_found_treasure).getVisibility());
    }

    @Test
    public void withTheFlagTheTitlesAndTreasureShow() {
        AdConfig.CHECK_ACHIEVE_LIMIT = true;
        View home = page(startMain(), 0);
        assertEquals("CDKEY新品推荐", text(home, R.id.tv_home_title1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_found_treasure).getVisibility());
    }

    @Test
    public void theGetButtonReportsAndAsksForGold() {
        MainActivity main = startMain();
        tap(page(main, 0).findViewById(R.id.ll_get));
        assertNotNull(find(root(main), LoadingPopupView.class));
        // The report travels over HTTP on another thread, so the test waits for it; exactly one
        // event is expected.
        waitFor(() -> reports("event").size() == 1);
        assertEquals(2, reports("event").get(0).get("type").getAsInt());
    }

    @Test
    public void theBannerReportsAndAsksForGold() {
        MainActivity main = startMain();
        tap(page(main, 0).findViewById(R.id.image));
        assertNotNull(find(root(main), LoadingPopupView.class));
        waitFor(() -> reports("event").size() == 1);
        assertEquals(1, reports("event").get(0).get("type").getAsInt());
        // The banner's event also carries a name.
        assertEquals("看视频领金币", reports("event").get(0).get("name").getAsString());
    }

    @Test
    public void theDrawImageOpensTheDrawPageWithItsParams() throws Exception {
        MainActivity main = startMain();
        tap(page(main, 0).findViewById(R.id.iv_found_draw));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/page/draw"));
        JSONObject param = new JSONObject(next.getStringExtra("param"));
        assertEquals(2, param.getInt("id"));
        // baActivityParams is itself a JSON string inside param, so it is parsed a second time to
        // read times, which is 3.
        assertEquals(3, new JSONObject(param.getString("baActivityParams")).getInt("times"));

        // a second tap within a second is dropped
        page(main, 0).findViewById(R.id.iv_found_draw).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theSignButtonOpensTheSignPopup() {
        MainActivity main = startMain();
        // The sign button opens the sign reward popup.
        tap(page(main, 0).findViewById(R.id.ll_sign));
        assertNotNull(find(root(main), SignRewardPopup.class));
    }
}
