/*
 * Exercises the entries on the Found tab, page 2 of the main screen, and the draw page one of them
 * opens. found() builds the main screen and stores it in main, which opened() reads for the next
 * started activity, so found() must run first. Taps go through AppTest.tap, which resets the click
 * guards; a raw performClick right after a tap shows the guard dropping the click. The draw page
 * test reaches the page's JavaScript bridge by reflection to read back the param it was given.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.tiku.TiKuActivity;
import com.selvotra.tiku.ui.treasure.TreasureActivity;
import com.selvotra.welfare.view.SmoothScrollLayout;
import com.selvotra.welfare.view.activity.DrawActivity;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.SignRewardPopup;
import com.selvotra.welfare.view.popup.UMSharePopup;

import org.json.JSONObject;
import org.junit.Test;

import ad.sdk.AdConfig;

/** The Found tab's entries, and the draw page they open. */
public class FoundTabTest extends AppTest {
    private MainActivity main;

    private View found() {
        main = startMain();
        return page(main, 2);
    }

    private String opened(View found, int entry) {
        tap(found.findViewById(entry));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theEntriesOpenTheQuizTheTreasureAndTheDrawPage() throws Exception {
        View found = found();
        // The scrolling line shows the main screen's first exchange entry.
        assertEquals(main.exchangeList.get(0), ((SmoothScrollLayout) found.findViewById(R.id.smoothScrollLayout)).getCurrentText());
        // With the flag off, the treasure image is hidden.
        assertEquals(View.GONE, found.findViewById(R.id.iv_treasure_bg).getVisibility());
        assertEquals(TiKuActivity.class.getName(), opened(found, R.id.iv_datt_bg));
        // a second tap within the second opens nothing
        found.findViewById(R.id.iv_datt_bg).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(TreasureActivity.class.getName(), opened(found, R.id.found_duobao_iv));

        tap(found.findViewById(R.id.choujiang_rl));
        Intent draw = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
        // The param extra is a JSON string, and the draw activity it names has id 2.
        assertEquals(2, new JSONObject(draw.getStringExtra("param")).getInt("id"));

        // the draw page loads the activity's URL and can read the param
        DrawActivity page = launch(DrawActivity.class, draw);
        // The page loads the URL from the intent's extra.
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(draw.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // The bridge is registered under the name "welfare". getParam is looked up by reflection,
        // and setAccessible lets the call through even if the bridge's class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("welfare");
        java.lang.reflect.Method getParam = bridge.getClass().getMethod("getParam");
        getParam.setAccessible(true);
        assertEquals(draw.getStringExtra("param"), getParam.invoke(bridge));
        tap(page.findViewById(R.id.ll_go_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void withTheFlagTheTreasureEntryOpensTheTreasurePage() {
        // Set before found(), since the pages are built when the main screen starts.
        AdConfig.CHECK_ACHIEVE_LIMIT = true;
        View found = found();
        tap(found.findViewById(R.id.iv_treasure_bg));
        // With the flag on, the treasure entry opens a page whose url extra ends with the treasure
        // path.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("/page/treasure"));
    }

    @Test
    public void theIdeaVideoShareAndSignEntries() {
        View found = found();
        tap(found.findViewById(R.id.found_cy_lr_btn));
        // The idea-video entry shows the loading popup, which playAd runs for 5 s once the server
        // has a start report. Two ad reports are then expected, and the first names the IDEA_VIDEO
        // scene.
        assertNotNull(find(root(main), LoadingPopupView.class));
        playAd(main);
        waitFor(() -> reports("ad").size() == 2);
        assertEquals("IDEA_VIDEO", reports("ad").get(0).get("scene").getAsString());

        tap(found.findViewById(R.id.found_share_lr_btn));
        assertNotNull(find(root(main), UMSharePopup.class));
        tap(found.findViewById(R.id.found_sign_lr_btn));
        assertNotNull(find(root(main), SignRewardPopup.class));
    }
}
