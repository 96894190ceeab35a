/*
 * Converts sizes to pixels using the system display metrics.
 */
package app.welfare.core.util;

import android.content.res.Resources;

public class ScreenUtils {
    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        // Rounds to nearest, so 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
