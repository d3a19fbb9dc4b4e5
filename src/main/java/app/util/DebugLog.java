package app.util;

import android.util.Log;

/**
 * Debug and warning lines to the system log.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
