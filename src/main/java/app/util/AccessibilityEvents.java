/*
 * Reads and writes an AccessibilityEvent's content-change types through one dispatch method. Each
 * public accessor passes a fixed code plus the event to handle, which reduces the code to pick the
 * operation.
 */
package app.util;

import android.view.accessibility.AccessibilityEvent;

public class AccessibilityEvents {
    // Runs the operation selected by the code, reduced modulo a seed-derived value.
    public static Object handle(int code, Object... args) {
        // A remainder other than 1 or 2 does nothing and yields null; getContentChangeTypes would
        // then throw NullPointerException when unboxing.
        switch (code % (SeedCipherState.seed() ^ 0xC90034EA)) {
            case 1:
                return ((AccessibilityEvent) args[0]).getContentChangeTypes();
            case 2:
                ((AccessibilityEvent) args[0]).setContentChangeTypes((Integer)args[1]);
                return null;
        }
        return null;
    }

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return ((Integer)handle(276173, event)).intValue();
    }

    public static void setContentChangeTypes2(AccessibilityEvent event, int type) {
        handle(138088, event, Integer.valueOf(type));
    }
}
