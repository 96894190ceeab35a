/*
 * Writes debug-level messages to logcat under the DebugLogger tag.
 */
package app.welfare.core.util;

import android.util.Log;

public class DebugLogger {
    public static void print(String message) {
        Log.d("DebugLogger", message);
    }
}
