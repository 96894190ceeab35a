/*
 * Tests the main screen with AdConfig.CHECK_ACHIEVE_LIMIT on; each test starts through
 * startWithFlag. A reward request is followed from RewardRequestEvent through its ad report, a
 * five-second play and the success popup to the balances on pages 3 and 4. AdCloseEvent steps the
 * stored reward-ad index through its cycle from 1 to 10. The private rate picker and rate list are
 * read by reflection. Other tests cover the online reward's countdown and the start task's
 * one-time bonus.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.bean.result.RateDataResult;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.RewardSuccessPopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import ad.sdk.AdConfig;
import app.welfare.core.util.DeviceUtils;
import app.welfare.core.util.LanguageManager;
import welfare.event.AdCloseEvent;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;

/** With the flag on, the ad service plays the reward, and the main screen runs the rate cycle. */
public class AdServiceTest extends AppTest {
    private MainActivity main;

    /**
     * The stored position in the reward-ad cycle, or -1 when none is stored.
     */
    private int index() {
        return LanguageManager.getInstance().getInt("curRewardAdIndex", -1);
    }

    private MainActivity startWithFlag() {
        // The static flag is set before the main screen is created, so it is already on when the
        // screen starts.
        AdConfig.CHECK_ACHIEVE_LIMIT = true;
        main = startMain();
        return main;
    }

    @Test
    public void theAdServicePlaysTheRewardAndEveryBalanceFollows() {
        startWithFlag();
        // The banner container's first child is a TextView holding the ad's text, so the home
        // banner was filled at start.
        assertEquals("广告", ((TextView) ((FrameLayout) page(main, 0).findViewById(R.id.banner_express_container)).getChildAt(0)).getText().toString());

        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, "c1"));
        idle();
        // Right after the request, no loading popup is on screen.
        assertNull(find(root(main), LoadingPopupView.class));
        waitFor(() -> reports("ad").size() == 1);
        // Five seconds of main-looper time let the ad play to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        waitFor(() -> find(root(main), RewardSuccessPopup.class) != null);
        // The reward's balance of 55 reaches both page 3 and page 4.
        assertEquals("55", text(page(main, 3), R.id.cdkey_my_money_tv));
        assertEquals("55", text(page(main, 4), R.id.tv_coin));

        // coming back to Home asks for the banner again
        FrameLayout banner = page(main, 0).findViewById(R.id.banner_express_container);
        // Emptying the container first means the count below sees only the banner added on return.
        banner.removeAllViews();
        tap(main.llStore);
        tap(main.llHome);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void eachAdAdvancesTheIndexOneStepAndTenWrapsToOne() {
        // Starting at 9 reaches the wrap from 10 to 1 after one more step.
        LanguageManager.getInstance().putInt("curRewardAdIndex", 9);
        startWithFlag();
        // the start's own AdCloseEvent advanced 9 to 10; the first rate list is taken as it is
        waitFor(() -> rateList() != null);
        // rateList stays null until the first rate answer has arrived.
        assertEquals(10, index());
        // the same rates again leave the cycle running
        for (int expected : new int[]{1, 2, 3}) {
            // Each close advances the index once, 10 to 1, then 2, then 3; waitForHttp lets that
            // step's rate request finish.
            EventBus.getDefault().post(new AdCloseEvent());
            waitForHttp();
            assertEquals(expected, index());
        }
        // a failed rate request restarts the app
        server.stop();
        EventBus.getDefault().post(new AdCloseEvent());
        // With the server stopped, the next rate request fails and the main screen starts itself
        // again with the reboot extra set.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("reboot", false));
    }

    @Test
    public void theRateRangesPickTheirSource() throws Exception {
        startWithFlag();
        waitFor(() -> rateList() != null);
        // pickRewardIdByRate is private, so it is called by reflection with an int index.
        Method pick = MainActivity.class.getDeclaredMethod("pickRewardIdByRate", int.class);
        pick.setAccessible(true);
        // rates 5, 3, 2: 1-5 the first source, 6-8 the second, 9-10 the third
        int[] expected = {0, 1, 1, 1, 1, 1, 2, 2, 2, 3, 3, 0};
        for (int i = 0; i < expected.length; i++) {
            // invoke returns a boxed Integer, which assertEquals compares with the boxed expected
            // value.
            assertEquals("index " + i, expected[i], pick.invoke(main, i));
        }
    }

    @Test
    public void theOnlineRewardIsClaimedByItsLabelOnceTheCountdownEnds() {
        startWithFlag();
        View mine = page(main, 4);
        View frame = mine.findViewById(R.id.fl_online_reward);
        View label = mine.findViewById(R.id.tv_online_reward_get);
        // Before the countdown ends, the frame is shown but not clickable and the claim label is
        // hidden.
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, label.getVisibility());
        assertFalse(frame.isClickable());
        // 61 seconds of looper time end the countdown and reveal the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, label.getVisibility());

        tap(label);
        waitFor(() -> reports("ad").size() == 1);
        // Claiming sends one ad report with scene COUNT_DOWN and hides the label at once.
        assertEquals("COUNT_DOWN", reports("ad").get(0).get("scene").getAsString());
        assertEquals(View.GONE, label.getVisibility());
        // the ad's showing restarts the countdown and locks the frame again
        assertFalse(frame.isClickable());
    }

    /** Plays a GET_GOLD reward ad and answers its success popup. */
    private RewardSuccessPopup reward(String requestId) {
        // Counts the reports already made, so the wait is for exactly one more whatever earlier
        // rewards sent.
        int before = reports("ad").size();
        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, requestId));
        waitFor(() -> reports("ad").size() == before + 1);
        // Lets the ad play for five seconds before looking for the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> find(root(main), RewardSuccessPopup.class) != null);
        return find(root(main), RewardSuccessPopup.class);
    }

    @Test
    public void theRewardShowsTodaysTaskAndTheStartTasksRewardOnce() {
        startWithFlag();
        // the third day's task asks for two rewards
        server.backdate(DeviceUtils.getDeviceId(), 2);
        RewardSuccessPopup first = reward("g1");
        assertEquals("CDKEY（再抽取金币/金豆1次即可）", text(first, R.id.tv_task_info));
        // The first reward shows the task hint but not the task's reward row.
        assertEquals(View.GONE, first.findViewById(R.id.ll_task_num).getVisibility());
        first.dismiss();
        reward("g2").dismiss();

        // the third reward completes the new-user task: 100 + 3 x 20 + its 100
        RewardSuccessPopup third = reward("g3");
        assertEquals(View.VISIBLE, third.findViewById(R.id.ll_task_num).getVisibility());
        // The task row shows the start task's 100 gold.
        assertEquals("100", text(third, R.id.tv_count));
        assertEquals("金币", text(third, R.id.tv_gold_type));
        assertEquals("260", text(page(main, 0), R.id.tv_user_money));
        third.dismiss();

        // The fourth reward adds only its own 20 (260 + 20 = 280) and shows no task row, so the
        // task's reward is paid once.
        assertEquals(View.GONE, reward("g4").findViewById(R.id.ll_task_num).getVisibility());
        assertEquals("280", text(page(main, 0), R.id.tv_user_money));
    }

    @SuppressWarnings("unchecked")
    private List<RateDataResult> rateList() {
        try {
            // Reads the private field straight from the activity; it is null until the first rate
            // list is stored.
            Field field = MainActivity.class.getDeclaredField("rateList");
            field.setAccessible(true);
            return (List<RateDataResult>) field.get(main);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test as an AssertionError rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
