/*
 * Tests that drive the quiz through its screens. home() launches the quiz home, startRound taps
 * start and launches the activity that tap asked for, and choose taps an option's row. The checks
 * cover the starting counts of three chances and one relive card, moving from question to
 * question, the relive popup, the twenty-second countdown, running out of chances and the DATI
 * reward ad.
 */
package com.selvotra.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvotra.tiku.model.TiKuRepository;
import com.selvotra.welfare.AppTest;
import com.selvotra.welfare.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The quiz, its chances and relive cards, and the DATI reward that adds a chance. */
public class TiKuTest extends AppTest {
    private TiKuActivity home() {
        return launch(TiKuActivity.class, new Intent(RuntimeEnvironment.getApplication(), TiKuActivity.class));
    }

    private static String count(TiKuActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric only records the intent the tap started, so the test checks that it targets
     * AnswerActivity and then launches it itself.
     */
    private AnswerActivity startRound(TiKuActivity home) {
        tap(home.findViewById(R.id.tvStart));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        return launch(AnswerActivity.class, next);
    }

    private static void choose(AnswerActivity round, int option) {
        RecyclerView list = round.findViewById(R.id.recycle);
        // Position 1 is the right answer to the first question and position 0 a wrong one; the
        // tests below rely on both.
        tap(list.findViewHolderForAdapterPosition(option).itemView);
    }

    private static String popupTip(AnswerActivity round) {
        return ((TextView) round.getResultDialog().findViewById(R.id.tvAnswerPopTip)).getText().toString();
    }

    @Test
    public void aRoundSpendsAChanceAndRightAnswersGoOn() {
        TiKuActivity home = home();
        // A fresh quiz home shows 3 chances and 1 relive card.
        assertEquals("3", count(home, R.id.tvCount));
        assertEquals("1", count(home, R.id.tvReliveCount));

        AnswerActivity round = startRound(home);
        assertEquals("第1题 / 共5题", ((TextView) round.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("中国的首都是哪座城市？", ((TextView) round.findViewById(R.id.tvQuestion)).getText().toString());
        // Next stays disabled until an option is chosen.
        assertFalse(round.findViewById(R.id.rbtnNext).isEnabled());

        choose(round, 1);
        assertTrue(round.findViewById(R.id.rbtnNext).isEnabled());
        tap(round.findViewById(R.id.rbtnNext));
        assertEquals("第2题 / 共5题", ((TextView) round.findViewById(R.id.tvTitle)).getText().toString());

        // Read from the repository rather than the screen: starting one round took the count from
        // 3 to 2.
        assertEquals(2, new TiKuRepository(home).getChances());
    }

    @Test
    public void aWrongAnswerOffersARelivedCardWhichContinues() {
        AnswerActivity round = startRound(home());
        // A wrong first answer opens the result popup.
        choose(round, 0);
        assertEquals("回答错误", popupTip(round));

        // Continuing spends the only relive card, closes the popup and moves on to question 2.
        tap(round.getResultDialog().findViewById(R.id.tvContinue));
        assertNull(round.getResultDialog());
        assertEquals("第2题 / 共5题", ((TextView) round.findViewById(R.id.tvTitle)).getText().toString());

        // no relive card is left for the next mistake
        choose(round, 0);
        // With no card left the continue button is hidden, so quitting is the only way out and it
        // ends the round.
        assertEquals(View.GONE, round.getResultDialog().findViewById(R.id.tvContinue).getVisibility());
        tap(round.getResultDialog().findViewById(R.id.tvQuitAnswer));
        assertTrue(round.isFinishing());
    }

    @Test
    public void theCountdownsEndIsATimeOut() {
        AnswerActivity round = startRound(home());
        // The countdown is 20 seconds: after 19 no popup has appeared and 1s is left, and one more
        // second times the question out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertNull(round.getResultDialog());
        assertEquals("1s", ((TextView) round.findViewById(R.id.tvCountdown)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("答题超时", popupTip(round));
    }

    @Test
    public void withoutChancesNoRoundStarts() {
        TiKuActivity home = home();
        // Three rounds use up the three chances; each round is left unanswered.
        for (int i = 0; i < 3; i++) {
            startRound(home);
        }
        tap(home.findViewById(R.id.tvStart));
        // The fourth tap starts no activity and only shows the toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("今日答题次数已用完，看视频可获得次数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDatiRewardVideoAddsAChance() {
        // The main screen has to be running for the reward ad to play; the quiz home then waits
        // until its count rises from 3 to 4.
        MainActivity main = startMain();
        TiKuActivity home = home();
        tap(home.findViewById(R.id.tvGetTimes));
        playAd(main);
        waitFor(() -> "4".equals(count(home, R.id.tvCount)));
        // The first ad report names DATI as its scene.
        assertEquals("DATI", reports("ad").get(0).get("scene").getAsString());
    }
}
