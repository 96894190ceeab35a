/*
 * Drives the CDKEY tab, with CHECK_ACHIEVE_LIMIT on, through exchanging goods for coin, and
 * follows the exchange history reached from it and from the Mine tab. openTab fills the three
 * fields that the helpers share, so every test calls it first. Each exchange goes to the server
 * and ends in one of the result popups, and the tests wait for that popup before reading any
 * label. Coin trace over the tests: the balance starts at 50, and a successful exchange of item 1
 * leaves 20, so that item costs 30.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvotra.welfare.view.activity.ExchangeHistoryActivity;
import com.selvotra.welfare.view.activity.ExchangeHistoryNoOneActivity;
import com.selvotra.welfare.view.activity.ExchangeRuleActivity;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.CopySuccessPopup;
import com.selvotra.welfare.view.popup.ExchangeFailedPopup;
import com.selvotra.welfare.view.popup.ExchangeNoGoodPopup;
import com.selvotra.welfare.view.popup.ExchangeSuccessPopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ad.sdk.AdConfig;
import app.welfare.core.util.LanguageManager;

/** The CDKEY tab (flag on), and the exchange history from the CDKEY and Mine tabs. */
public class CdkeyTabTest extends AppTest {
    private MainActivity main;
    private View cdkey;
    private RecyclerView goods;

    private void openTab() {
        // The flag must be on before startMain, because the pages are built there. With it on, the
        // CDKEY tab is page 3 and Mine is page 4.
        AdConfig.CHECK_ACHIEVE_LIMIT = true;
        main = startMain();
        cdkey = page(main, 3);
        goods = cdkey.findViewById(R.id.recyclerview);
        // Waits for the goods list from the server. An item count above one is taken to mean it
        // has loaded.
        waitFor(() -> goods.getAdapter().getItemCount() > 1);
    }

    private void exchange(int position) {
        // findViewHolderForAdapterPosition is null for rows that are not laid out. The tall screen
        // configured on AppTest gives room for the rows used here.
        tap(goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_product_exchange));
    }

    @Test
    public void theTabShowsCoinGamesAndGoodsAndExchangesWithCoin() {
        openTab();
        assertEquals("50", text(cdkey, R.id.tv_coin));
        assertEquals(1, ((RecyclerView) cdkey.findViewById(R.id.rv_top)).getAdapter().getItemCount());
        // The goods are counted as the adapter's items less one.
        assertEquals(3, goods.getAdapter().getItemCount() - 1);

        exchange(1);
        waitFor(() -> find(root(main), ExchangeSuccessPopup.class) != null);
        // The coin left is also stored, as a string, under user_coin.
        assertEquals("20", text(cdkey, R.id.cdkey_my_money_tv));
        assertEquals("20", LanguageManager.getInstance().getString("user_coin"));

        // Item 2 shows the no-goods popup even though coin remains, unlike item 0's shortfall
        // popup.
        exchange(2);
        waitFor(() -> find(root(main), ExchangeNoGoodPopup.class) != null);
    }

    @Test
    public void bothCoinLabelsAndTheShortfallFollowTheCoinLeft() {
        openTab();
        exchange(1);
        waitFor(() -> find(root(main), ExchangeSuccessPopup.class) != null);
        assertEquals("20", text(cdkey, R.id.tv_coin));

        // With 20 left, item 0 fails. Its message names a shortfall of 20, so item 0 costs 40,
        // which the 50 of a fresh balance covers in the history test.
        exchange(0);
        waitFor(() -> find(root(main), ExchangeFailedPopup.class) != null);
        assertTrue(text(find(root(main), ExchangeFailedPopup.class), R.id.tv_content).startsWith("亲 还需要20金豆"));
    }

    @Test
    public void theHeaderOpensTheExchangeRules() {
        openTab();
        // The tab's header opens the rules screen.
        tap(cdkey.findViewById(R.id.top_fl));
        assertEquals(ExchangeRuleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHistoryIsEmptyUntilAnExchangeThenListsItsKey() {
        openTab();
        // Before any exchange, the history entry opens the empty-history screen.
        tap(cdkey.findViewById(R.id.exchange_history_lr));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ExchangeHistoryNoOneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        exchange(0);
        waitFor(() -> find(root(main), ExchangeSuccessPopup.class) != null);
        // The key shown in the success popup is kept, to compare with the history row and with the
        // clipboard.
        String key = text(find(root(main), ExchangeSuccessPopup.class), R.id.tv_cdkey);

        // the Mine tab's entry opens the same history
        tap(page(main, 4).findViewById(R.id.ll_exchange_history));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is launched from the captured intent, so its list loads from the
        // server.
        ExchangeHistoryActivity history = launch(ExchangeHistoryActivity.class, next);
        View row = history.recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王者荣耀皮肤CDKEY", text(row, R.id.tv_exchange_name));
        assertEquals(key, text(row, R.id.tv_cdkey));
        // The creation time is shown reformatted, without an ISO 'T' separator.
        assertTrue(!text(row, R.id.tv_create_time).contains("T"));

        // Copying puts the key on the system clipboard and shows the copy popup.
        tap(row.findViewById(R.id.tv_copy_cdkey));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(find(root(history), CopySuccessPopup.class));

        tap(history.tvBack);
        assertTrue(history.isFinishing());
    }
}
