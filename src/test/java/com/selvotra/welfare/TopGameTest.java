/*
 * Robolectric tests that start MainActivity, go to its second page and tap the iv_image of the
 * rv_top row at a given adapter position, then check what follows. Positions 0 and 1 must start
 * DrawActivity with a url ending in /page/treasure or /page/draw, and position 2 must leave a
 * LoadingPopupView on screen. Position 3 must run a download through a bound DownloadService, show
 * the finished title in the popup, and send one action report and one banner report. game() also
 * sets main, so each test calls it before reading main.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.king.app.updater.service.DownloadService;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.view.activity.DrawActivity;
import com.selvotra.welfare.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a tap on one of the store's top games does, by its remark. */
public class TopGameTest extends AppTest {
    private MainActivity main;

    private View game(int position) {
        main = startMain();
        RecyclerView games = page(main, 1).findViewById(R.id.rv_top);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out yet, so this
        // waits for the adapter and the bound row before the next line dereferences it.
        waitFor(() -> games.getAdapter() != null && games.findViewHolderForAdapterPosition(position) != null);
        return games.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image);
    }

    @Test
    public void remarksZeroAndOneOpenTheDrawAndTreasurePages() {
        tap(game(0));
        // getNextStartedActivity removes the intent it returns, so the second tap below reads its
        // own intent, not this one.
        Intent treasure = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), treasure.getComponent().getClassName());
        assertTrue(treasure.getStringExtra("url").endsWith("/page/treasure"));

        // game() is not called again here because that would start a second MainActivity.
        RecyclerView games = page(main, 1).findViewById(R.id.rv_top);
        tap(games.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image));
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("/page/draw"));
    }

    @Test
    public void remarkTwoAsksForGold() {
        tap(game(2));
        assertNotNull(find(root(main), LoadingPopupView.class));
    }

    @Test
    public void anyOtherRemarkDownloadsTheGameAndReportsIt() {
        View game = game(3);
        // The binder of this service instance is registered with the shadow application, so the
        // app's bindService for DownloadService connects to it.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));

        tap(game);
        waitFor(() -> {
            LoadingPopupView popup = find(root(main), LoadingPopupView.class);
            return popup != null && AuthorizationTest.byText(popup, "消消乐下载完成") != null;
        });
        waitFor(() -> reports("action").size() == 1 && reports("banner").size() == 1);
        assertEquals("消消乐", reports("banner").get(0).get("name").getAsString());
        assertEquals("game", reports("banner").get(0).get("remark").getAsString());
    }
}
