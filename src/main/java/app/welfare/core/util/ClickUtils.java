package app.welfare.core.util;

import android.os.SystemClock;

/** Drops a click that comes too soon after the last one let through, whichever view it was on. */
public class ClickUtils {
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /** True when the click is within intervalMillis of the last accepted one; the caller then ignores it. */
    public static boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
