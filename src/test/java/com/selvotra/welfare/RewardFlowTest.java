/*
 * Posts reward requests on EventBus to the main activity, where a loading popup plays the part of
 * the ad for five seconds, and checks what the server reports and grants. adReports picks out one
 * request's ad stages, and playAd waits for the start report before advancing the main looper. A
 * request id is granted once: a repeat plays again but ends in the failure popup, and the balance
 * stays the same.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.RewardSuccessPopup;
import com.selvotra.welfare.view.popup.RewardVideoFailePopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;

/** With the flag off, the loading popup stands for the ad; the server grants the reward once. */
public class RewardFlowTest extends AppTest {
    /**
     * Keeps the ad reports whose requestId matches, in arrival order, reduced to their stage
     * strings.
     */
    private List<String> adReports(String requestId) {
        return reports("ad").stream()
                .filter(e -> e.get("requestId").getAsString().equals(requestId))
                .map(e -> e.get("stage").getAsString()).collect(Collectors.toList());
    }

    /** Plays the 5 s "ad" of the request that is showing. */
    private void playAd(MainActivity main, String requestId, int reportsBefore) {
        assertNotNull(find(root(main), LoadingPopupView.class));
        // reportsBefore counts this id's reports from earlier plays: 0 on the first, 2 after a
        // full start and end pair. The wait therefore ends on the new start report.
        waitFor(() -> adReports(requestId).size() == reportsBefore + 1);
        // Advancing the main looper by five seconds ends the loading popup without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(find(root(main), LoadingPopupView.class));
    }

    @Test
    public void aRewardIsGrantedOnceAndShownOnEveryTab() {
        MainActivity main = startMain();
        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, "r1"));
        idle();
        // a second request while the first one plays is dropped
        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, "r2"));
        playAd(main, "r1", 0);

        waitFor(() -> find(root(main), RewardSuccessPopup.class) != null);
        RewardSuccessPopup popup = find(root(main), RewardSuccessPopup.class);
        // A GET_GOLD reward adds 20, so 100 becomes 120 on the home page, on the Mine tab and on
        // store page 1.
        assertEquals("20", text(popup, R.id.tv_add_num));
        assertEquals("金币奖励", text(popup, R.id.tv_title));
        assertEquals("120", text(root(main), R.id.tv_user_money));
        assertEquals("120", text(root(main), R.id.tv_gold));
        assertEquals("120", text(page(main, 1), R.id.tv_user_money));
        assertEquals(List.of("PLAY_START", "PALY_END"), adReports("r1"));
        assertEquals(List.of(), adReports("r2"));

        // the same request id again gets nothing but the failure popup
        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, "r1"));
        idle();
        playAd(main, "r1", 2);
        waitFor(() -> find(root(main), RewardVideoFailePopup.class) != null);
        assertEquals("120", text(root(main), R.id.tv_user_money));
    }

    @Test
    public void theDoubleButtonAsksForAnotherReward() {
        MainActivity main = startMain();
        EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, "r1"));
        idle();
        playAd(main, "r1", 0);
        waitFor(() -> find(root(main), RewardSuccessPopup.class) != null);

        // Doubling closes the success popup and starts a new loading popup for another reward.
        tap(find(root(main), RewardSuccessPopup.class).findViewById(R.id.rl_double_get));

        assertNull(find(root(main), RewardSuccessPopup.class));
        assertNotNull(find(root(main), LoadingPopupView.class));
    }
}
