/*
 * Exercises the Mine tab, the last page of the main pager. It checks the user and invite code it
 * shows, copying the code, the gold refresh after a reward, and the entries for signing in,
 * sharing, about, exchange rules and prize info. It also checks the restart when replies carry no
 * data. mine() starts the main activity into the main field, so tests use main afterwards for
 * popups and started intents. PrizeInfoActivity refuses a partial form, and after a full one a new
 * instance reloads the saved values from the server.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvotra.welfare.view.activity.AboutUsActivity;
import com.selvotra.welfare.view.activity.ExchangeRuleActivity;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.activity.PrizeInfoActivity;
import com.selvotra.welfare.view.popup.CopySuccessPopup;
import com.selvotra.welfare.view.popup.SignRewardPopup;
import com.selvotra.welfare.view.popup.UMSharePopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.sdk.AdConfig;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import welfare.server.WelfareServer;

/** The Mine tab, and the prize info screen it opens. */
public class MineTabTest extends AppTest {
    /**
     * Set by mine(); null until a test calls it.
     */
    private MainActivity main;

    private View mine() {
        main = startMain();
        // The Mine page is taken as the last page, index 3 of four or 4 of five with the cdkey
        // page, so its index comes from the page count.
        return page(main, main.viewPager.getAdapter().getCount() - 1);
    }

    @Test
    public void theTabShowsTheUserAndCopiesTheInviteCode() {
        View mine = mine();
        assertEquals("用户1000", text(mine, R.id.tv_user_id));
        assertEquals("我的邀请码", text(mine, R.id.tv_invite_key));
        assertEquals("100", text(mine, R.id.tv_gold));
        assertEquals("50", text(mine, R.id.tv_coin));
        // The exchange-rule entry is hidden unless AdConfig.CHECK_ACHIEVE_LIMIT is set, as
        // withTheFlagTheExchangeRulesOpen shows.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_exchange_rule).getVisibility());

        tap(mine.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the invite value that is shown on screen.
        assertEquals(text(mine, R.id.tv_invite_value), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(find(root(main), CopySuccessPopup.class));
    }

    @Test
    public void openingTheTabShowsTheBalanceARewardLeft() {
        View mine = mine();
        // A GET_GOLD reward raises gold from 100 to 120. The home page shows the new value first,
        // and the Mine page shows it after its tab is tapped.
        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, "r1"));
        idle();
        playAd(main);
        waitFor(() -> "120".equals(text(page(main, 0), R.id.tv_user_money)));

        tap(main.findViewById(R.id.ll_mine));
        assertEquals("120", text(mine, R.id.tv_gold));
    }

    @Test
    public void theEntriesOpenTheirScreensAndPopups() {
        View mine = mine();
        tap(mine.findViewById(R.id.ll_everyday_sign));
        assertNotNull(find(root(main), SignRewardPopup.class));

        tap(mine.findViewById(R.id.iv_share));
        UMSharePopup share = find(root(main), UMSharePopup.class);
        tap(share.findViewById(R.id.iv_close));
        assertNull(find(root(main), UMSharePopup.class));

        tap(mine.findViewById(R.id.ll_about_us));
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = launch(AboutUsActivity.class, about);
        assertEquals("福利商城", text(root(aboutUs), R.id.tv_app_name));
        assertEquals("版本 1.0", text(root(aboutUs), R.id.tv_version));
        tap(aboutUs.findViewById(R.id.ll_go_back));
        assertTrue(aboutUs.isFinishing());
    }

    @Test
    public void withTheFlagTheExchangeRulesOpen() {
        AdConfig.CHECK_ACHIEVE_LIMIT = true;
        View mine = mine();
        tap(mine.findViewById(R.id.ll_exchange_rule));
        assertEquals(ExchangeRuleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prizeInfoNeedsAllFourFieldsAndIsKept() {
        View mine = mine();
        // The form is first submitted with the phone left empty: a missing field gives the
        // incomplete-form toast, and the screen stays open.
        tap(mine.findViewById(R.id.ll_exchange_info));
        Intent next = shadowOf(main).getNextStartedActivity();
        PrizeInfoActivity info = launch(PrizeInfoActivity.class, next);
        info.etName.setText("张三");
        info.etQq.setText("12345");
        info.etWx.setText("zhangsan");
        tap(info.ivPrizeInfoSubmit);
        assertEquals("中奖信息必须填写完整!", ShadowToast.getTextOfLatestToast());

        info.etPhone.setText("13800000000");
        tap(info.ivPrizeInfoSubmit);
        assertEquals("填写成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        // The submission has to reach the server before a new screen loads the values back.
        waitForHttp();

        // Reusing the same intent gives a fresh activity whose fields are filled from the server's
        // reply, so the phone field is awaited before the values are compared.
        PrizeInfoActivity again = launch(PrizeInfoActivity.class, next);
        waitFor(() -> again.etPhone.getText().length() > 0);
        assertEquals("张三", again.etName.getText().toString());
        assertEquals("12345", again.etQq.getText().toString());
        assertEquals("zhangsan", again.etWx.getText().toString());
        assertEquals("13800000000", again.etPhone.getText().toString());
    }

    @Test
    public void repliesWithoutDataRestartTheApp() throws Exception {
        View mine = mine();
        int port = server.getPort();
        server.stop();
        // a new server knows no token: its replies carry an error code and no data
        server = new WelfareServer(port).start();
        // Both the exchange history and a freshly launched PrizeInfoActivity send requests. Each
        // reply without data must start an intent with reboot set.
        tap(mine.findViewById(R.id.ll_exchange_history));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("reboot", false));

        launch(PrizeInfoActivity.class, new Intent(main, PrizeInfoActivity.class));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("reboot", false));
    }
}
