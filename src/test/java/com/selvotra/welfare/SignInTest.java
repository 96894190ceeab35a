/*
 * Checks the seven-day sign-in popup, opened from the home page, against the server's sign log.
 * Signing in needs the day's task done first: a played reward ad completes it and changes the
 * button. A second tap then grants the day's reward, gold on an ordinary day or a 16-character key
 * on day seven when AdConfig.CH2 is on. openPopup reuses one main activity per test, so a test can
 * open two popups over the same state, and server.backdate shifts the log to reach day seven.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selvotra.welfare.view.activity.ExchangeRuleActivity;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.SignGetGoldPopup;
import com.selvotra.welfare.view.popup.SignGetSuccessPopup;
import com.selvotra.welfare.view.popup.SignInFailedPopup;
import com.selvotra.welfare.view.popup.SignInSuccessPopup;
import com.selvotra.welfare.view.popup.SignRewardPopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.LocalDate;

import ad.sdk.AdConfig;
import app.welfare.core.util.DeviceUtils;
import welfare.event.RewardGainEvent;
import welfare.event.RewardType;

/** The 7-day sign-in popup against the server's sign log. */
public class SignInTest extends AppTest {
    /**
     * Started lazily by openPopup, or set first by a test that must change AdConfig before
     * startMain.
     */
    private MainActivity main;

    private SignRewardPopup openPopup() {
        if (main == null) {
            main = startMain();
        }
        tap(page(main, 0).findViewById(R.id.ll_sign));
        SignRewardPopup popup = find(root(main), SignRewardPopup.class);
        // signRecords stays null until the sign log reply arrives; the extra idle lets the popup
        // apply it to its views.
        waitFor(() -> popup.signRecords != null);
        idle();
        return popup;
    }

    @Test
    public void aRewardCompletesTodaysTaskAndSigningInGrantsTheDaysGold() {
        SignRewardPopup popup = openPopup();
        // The first record carries today's date in ISO form, taken from the clock of the machine
        // running the test.
        assertEquals(LocalDate.now().toString(), popup.signRecords.get(0).getSignTime());
        assertEquals("0/1", text(popup, R.id.tv_day1_progress));
        assertEquals("领金币完成签到", text(popup, R.id.tv_sign));

        tap(popup.findViewById(R.id.tv_sign));
        playAd(main);
        // After the ad, the task count reads 1/1 and the button switches to its sign-in label.
        waitFor(() -> "签到领礼包".equals(text(popup, R.id.tv_sign)));
        assertEquals("1/1", text(popup, R.id.tv_day1_progress));

        tap(popup.findViewById(R.id.tv_sign));
        waitFor(() -> find(root(main), SignGetGoldPopup.class) != null);
        assertEquals("50", text(find(root(main), SignGetGoldPopup.class), R.id.tv_add_num));
        // The reward ad added 20 and signing in added 50, so 100 + 20 + 50 = 170.
        assertEquals("170", text(page(main, 0), R.id.tv_user_money));

        // signed today: the reopened popup says so
        SignRewardPopup again = openPopup();
        assertEquals("已完成签到任务", text(again, R.id.tv_sign));
        assertEquals("1/1", text(again, R.id.tv_day1_progress));
    }

    @Test
    public void signingInBeforeTheServerCountsTheTaskShowsTheProgress() {
        SignRewardPopup popup = openPopup();
        // a balance change counts as progress in the popup, but the server has granted no reward
        EventBus.getDefault().post(new RewardGainEvent(RewardType.GOID, 100));
        idle();
        tap(popup.findViewById(R.id.tv_sign));
        waitFor(() -> find(root(main), SignInFailedPopup.class) != null);
        // The popup counted the event, but the server granted no reward, so it reports progress 0
        // and refuses the sign-in.
        assertTrue(text(find(root(main), SignInFailedPopup.class), R.id.tv_task_info).startsWith("当前进度0/30次"));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        SignRewardPopup first = openPopup();
        // Both popups load the log before either one signs in, so the second still offers signing
        // in and depends on the server to refuse it.
        SignRewardPopup second = openPopup();
        tap(first.findViewById(R.id.tv_sign));
        playAd(main);
        waitFor(() -> "签到领礼包".equals(text(first, R.id.tv_sign)));
        tap(first.findViewById(R.id.tv_sign));
        waitFor(() -> find(root(main), SignGetGoldPopup.class) != null);

        tap(second.findViewById(R.id.tv_sign));
        waitFor(() -> find(root(main), SignInSuccessPopup.class) != null);
        assertEquals("今日已签到", text(find(root(main), SignInSuccessPopup.class), R.id.tv_content));
    }

    @Test
    public void theSeventhDayGivesGoodsWhoseNameTheTipShows() {
        AdConfig.CH2 = true;
        main = startMain();
        // Moving this device's log back six days makes today the seventh day, whose reward is
        // goods rather than gold.
        server.backdate(DeviceUtils.getDeviceId(), 6);
        SignRewardPopup popup = openPopup();
        waitFor(() -> text(popup, R.id.tv_reward_tip).contains("爱奇艺视频会员卡(7天)"));
        assertEquals("完成签到领取『爱奇艺视频会员卡(7天)』 |  活动规则 >", text(popup, R.id.tv_reward_tip));
        // On the goods day the day-1 progress text is empty.
        assertEquals("", text(popup, R.id.tv_day1_progress));
        assertEquals(R.mipmap.sign7_good, shadowOf(((android.widget.ImageView) popup.findViewById(R.id.iv_day7_logo)).getDrawable()).getCreatedFromResId());

        tap(popup.findViewById(R.id.tv_reward_tip));
        assertEquals(ExchangeRuleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(popup.findViewById(R.id.tv_sign));
        playAd(main);
        waitFor(() -> "签到领礼包".equals(text(popup, R.id.tv_sign)));
        tap(popup.findViewById(R.id.tv_sign));
        waitFor(() -> find(root(main), SignGetSuccessPopup.class) != null);
        // The goods reward is a 16-character key, the same length that the store's exchange gives.
        assertEquals(16, text(find(root(main), SignGetSuccessPopup.class), R.id.tv_cdkey).length());
    }

    @Test
    public void withoutCh2TheTipIsHidden() {
        SignRewardPopup popup = openPopup();
        assertEquals(View.GONE, popup.findViewById(R.id.tv_reward_tip).getVisibility());
        assertNull(find(root(main), SignGetGoldPopup.class));
        assertNotNull(popup);
    }
}
