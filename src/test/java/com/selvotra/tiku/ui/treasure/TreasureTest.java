/*
 * Tests the treasure screen's list. row scrolls to a position before fetching its view, and the
 * record icon is pressed with a full touch sequence sent through the window. The tests check the
 * open rounds, that a round's progress bar takes its maximum from the round, the switch to ended
 * rounds when records are shown, and opening and closing the rules dialog.
 */
package com.selvotra.tiku.ui.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvotra.tiku.R;
import com.selvotra.tiku.model.bean.TreasureInfo;
import com.selvotra.welfare.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The treasure screen, its rules and its records. */
public class TreasureTest extends AppTest {
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so the
        // list is scrolled there and laid out first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap at the middle of the view, dispatched from the window as the screen does. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The coordinates are window-relative because the events enter at the root view: a view at
        // (40, 100) sized 20 by 30 is hit at (50, 115).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down at the same point 50 ms later, which reads as a tap rather than
        // a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void openRoundsShowThenTheRecordsShowTheEndedOnes() {
        TreasureActivity treasure = launch(TreasureActivity.class, new Intent(RuntimeEnvironment.getApplication(), TreasureActivity.class));
        RecyclerView list = treasure.findViewById(R.id.recycle);
        // Four rows; row 0 carries the record and rules icons used below.
        assertEquals(4, list.getAdapter().getItemCount());
        View round = row(list, 2);
        assertEquals("第12期", ((TextView) round.findViewById(R.id.tvPeriods)).getText().toString());
        assertEquals("36", ((TextView) round.findViewById(R.id.tvProgress)).getText().toString());
        // An open round shows its button and hides the lucky user.
        assertEquals(View.VISIBLE, round.findViewById(R.id.clButton).getVisibility());
        assertEquals(View.GONE, round.findViewById(R.id.rlLuckyUser).getVisibility());
        // a round with its own picture and a goal above the bar's default 100
        TreasureInfo own = new TreasureInfo(3, 13, "n", "r", "30", "file:///goods.png", "2026-12-31 20:00", 150, 200, 3, 0);
        ((TreasureAdapter) list.getAdapter()).setData(2, own);
        // ProgressBar clamps progress to its maximum, which defaults to 100, so reading 150 shows
        // the maximum was raised from the round's data.
        assertEquals(150, ((ProgressBar) row(list, 2).findViewById(R.id.progressBar)).getProgress());
        assertEquals("file:///goods.png", own.getGoodsPic());

        touch(row(list, 0).findViewById(R.id.ivRecord));
        // The records view keeps four rows but fills them with ended rounds.
        assertTrue(treasure.getShowingRecords());
        assertEquals(4, list.getAdapter().getItemCount());
        View ended = row(list, 2);
        assertEquals("第7期", ((TextView) ended.findViewById(R.id.tvPeriods)).getText().toString());
        // An ended round swaps the button for the lucky user.
        assertEquals(View.VISIBLE, ended.findViewById(R.id.rlLuckyUser).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.clButton).getVisibility());
    }

    @Test
    public void theRulesButtonOpensTheRulesWhichClose() {
        TreasureActivity treasure = launch(TreasureActivity.class, new Intent(RuntimeEnvironment.getApplication(), TreasureActivity.class));
        tap(row(treasure.findViewById(R.id.recycle), 0).findViewById(R.id.ivRules));
        // The rules icon opens a dialog, which the shadow reports as the latest one.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        tap(rules.findViewById(R.id.ivClose));
        assertFalse(rules.isShowing());
    }
}
