/*
 * Tests the store page, index 1 of the main pager: its category tabs, the goods list of each
 * category with load-more and pull-to-refresh, and the results of exchanging goods for gold.
 * store() starts the main activity once per test and returns that page. goods(category) switches
 * the inner ViewPager and waits until that category's list has items, and item scrolls a row into
 * view before finding one of its views. The exchange tests then read the popup, toast or started
 * intent that each server reply leads to, including the restart when a new server on the same port
 * rejects the token.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.adapter.StoreArticleAdapter;
import com.selvotra.welfare.bean.result.GoodsDataResult;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.activity.SplashActivity;
import com.selvotra.welfare.view.popup.CopySuccessPopup;
import com.selvotra.welfare.view.popup.ExchangeFailedPopup;
import com.selvotra.welfare.view.popup.ExchangeNoGoodPopup;
import com.selvotra.welfare.view.popup.ExchangeSuccessPopup;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import welfare.server.WelfareServer;

/** The store tab, its category pages and exchanging goods with gold. */
public class StoreTabTest extends AppTest {
    /**
     * Set on the first store() call and reused for popups and started intents.
     */
    private MainActivity main;

    private View store() {
        if (main == null) {
            main = startMain();
        }
        return page(main, 1);
    }

    /** The goods list of the category page, once loaded. */
    private RecyclerView goods(int category) {
        ViewPager pager = store().findViewById(R.id.viewpager);
        pager.setCurrentItem(category);
        idle();
        // A one-element array lets the waitFor lambda hand back the list it found, because a
        // lambda cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // The fragment's view may not exist yet right after paging, so a missing child or view
            // counts as not loaded.
            list[0] = pager.getChildAt(0) == null ? null : currentList(pager, category);
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    private static RecyclerView currentList(ViewPager pager, int category) {
        androidx.fragment.app.FragmentPagerAdapter adapter = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        View view = adapter.getItem(category).getView();
        // Null until the category fragment has created its view.
        return view == null ? null : view.findViewById(R.id.recycler);
    }

    private static View item(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        // A view holder exists only for rows that have been laid out, so the list is scrolled and
        // idled first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static LoadMoreStatus loadMore(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus();
    }

    @Test
    public void categoriesBecomeTabsThatSelectTheirPage() {
        TabFlowLayout tabs = store().findViewById(R.id.tfl_store);
        // Each of the server's three categories becomes one tab.
        assertEquals(3, tabs.getChildCount());
        TextView third = tabs.getChildAt(2).findViewById(R.id.item_text);
        assertEquals("游戏道具", third.getText().toString());

        tap(tabs.getChildAt(2));

        assertEquals(2, ((ViewPager) store().findViewById(R.id.viewpager)).getCurrentItem());
        // The selected tab's text turns red, and the other tabs use R.color.unselect.
        assertEquals(Color.RED, third.getCurrentTextColor());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.unselect),
                ((TextView) tabs.getChildAt(0).findViewById(R.id.item_text)).getCurrentTextColor());
    }

    private static List<Integer> goodsIds(RecyclerView list) {
        return ((StoreArticleAdapter) list.getAdapter()).getData().stream().map(GoodsDataResult::getId).collect(Collectors.toList());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndAShortPageEndsIt() throws Exception {
        // Category 0 returns fewer goods than a full page, so its list ends at once.
        assertEquals(LoadMoreStatus.End, loadMore(goods(0)));

        RecyclerView games = goods(2);
        // The first page of category 2 is full at 20 items, so load-more stays available.
        assertEquals(20, goodsIds(games).size());
        assertEquals(LoadMoreStatus.Complete, loadMore(games));
        // the footer's "load more"
        int footer = games.getAdapter().getItemCount() - 1;
        games.scrollToPosition(footer);
        idle();
        // Tapping the footer loads the next page. Its five goods make a short page, which ends the
        // list at 25.
        tap(games.findViewHolderForAdapterPosition(footer).itemView);
        waitFor(() -> loadMore(games) == LoadMoreStatus.End);
        // 25 distinct ids across 25 entries show that the second page was appended without
        // repeating the first.
        assertEquals(25, goodsIds(games).stream().distinct().count());
        assertEquals(25, goodsIds(games).size());

        // pulling to refresh starts again at the first page and replaces the list
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) games.getParent();
        // The refresh listener is read from SwipeRefreshLayout's private mListener by reflection,
        // because setRefreshing alone does not call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        // After the refresh the list holds the first 20 goods again, and load-more is available
        // again.
        assertEquals(20, goodsIds(games).size());
        assertEquals(LoadMoreStatus.Complete, loadMore(games));
    }

    @Test
    public void exchangingWithEnoughGoldShowsTheKeyAndTheNewBalance() {
        RecyclerView games = goods(2);
        tap(item(games, 0, R.id.tv_product_exchange));
        waitFor(() -> find(root(main), ExchangeSuccessPopup.class) != null);

        ExchangeSuccessPopup popup = find(root(main), ExchangeSuccessPopup.class);
        String key = text(popup, R.id.tv_cdkey);
        assertEquals(16, key.length());
        // The first game costs 30 of the 100 gold, so both the store header and the home page show
        // 70.
        assertEquals("70", text(store(), R.id.tv_user_money));
        assertEquals("70", text(page(main, 0), R.id.tv_user_money));

        tap(popup.findViewById(R.id.tv_copy_cdkey));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(find(root(main), CopySuccessPopup.class));
    }

    @Test
    public void tooLittleGoldShowsTheShortfall() {
        tap(item(goods(0), 0, R.id.tv_product_exchange));
        waitFor(() -> find(root(main), ExchangeFailedPopup.class) != null);
        // With 100 gold, the first video good's popup text begins with a shortfall of 400.
        assertTrue(text(find(root(main), ExchangeFailedPopup.class), R.id.tv_content).startsWith("亲 还需要400金币"));
    }

    @Test
    public void anEmptyStockOffersAReward() {
        // Row 2 of category 0 has no stock; its popup offers a reward, and taking it shows the
        // loading popup.
        tap(item(goods(0), 2, R.id.tv_product_exchange));
        waitFor(() -> find(root(main), ExchangeNoGoodPopup.class) != null);
        tap(find(root(main), ExchangeNoGoodPopup.class).findViewById(R.id.tv_double_get));
        assertNotNull(find(root(main), LoadingPopupView.class));
    }

    @Test
    public void goodsTakenOffTheShelfAskForARefresh() {
        RecyclerView videos = goods(0);
        // Taking good 2 off the shelf after the list loaded makes the exchange of row 1 stale, and
        // the reply is answered with the refresh toast.
        server.takeOffShelf(2);
        tap(item(videos, 1, R.id.tv_product_exchange));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("错误数据，请刷新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExchangeTheServerRefusesRestartsTheApp() throws Exception {
        RecyclerView videos = goods(0);
        int port = server.getPort();
        server.stop();
        server = new WelfareServer(port).start();
        tap(item(videos, 0, R.id.tv_product_exchange));
        // The new server rejects the unknown token, so the app starts SplashActivity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGoodsImageReportsAndAsksForGold() {
        tap(item(goods(0), 1, R.id.iv_exchange));
        assertNotNull(find(root(main), LoadingPopupView.class));
        // Tapping the image must send exactly one event report, with type 3 and id 102, besides
        // asking for a reward.
        waitFor(() -> reports("event").size() == 1);
        assertEquals(3, reports("event").get(0).get("type").getAsInt());
        assertEquals(102, reports("event").get(0).get("id").getAsInt());
    }
}
