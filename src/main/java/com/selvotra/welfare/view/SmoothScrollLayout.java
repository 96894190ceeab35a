/*
 * Cycles one single-line TextView through a list of strings. setData replaces the list, shows its
 * first entry and, with two or more entries, posts the next runnable. Each run advances the index
 * cyclically and posts itself again. Replacing the data or detaching the view cancels the pending
 * run.
 */
package com.selvotra.welfare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A one-line ticker: shows the lines it is given one after another, every three seconds. */
public class SmoothScrollLayout extends FrameLayout {
    private static final long INTERVAL_MS = 3000;
    private final TextView lineView;
    private final List<String> lines = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps to the start: with three lines the index goes 0, 1, 2, 0. The runnable is only
            // posted when there are at least two lines, so the modulo never divides by zero.
            index = (index + 1) % lines.size();
            lineView.setText(lines.get(index));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineView = new TextView(context);
        lineView.setSingleLine(true);
        lineView.setGravity(Gravity.CENTER_VERTICAL);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<String> data) {
        // The pending step is cancelled first, so a new list never starts with two loops posting
        // at once.
        removeCallbacks(next);
        lines.clear();
        lines.addAll(data);
        index = 0;
        // An empty list blanks the text and posts nothing.
        lineView.setText(lines.isEmpty() ? "" : lines.get(0));
        if (lines.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    /** The line shown now. */
    public CharSequence getCurrentText() {
        return lineView.getText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}
