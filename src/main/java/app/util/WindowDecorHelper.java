/*
 * Wraps Window.setDecorFitsSystemWindows, available from Android 11 (API 30), behind the id
 * dispatcher. The static setter passes the window and flag, and the matching case applies them.
 */
package app.util;

import android.view.Window;

public class WindowDecorHelper {

    public static Object invoke(final int n, final Object... array) {
        switch (n % (0xC90034EA ^ SeedCipherState.value())) {
            case 1: {
                ((Window) array[0]).setDecorFitsSystemWindows((boolean) array[1]);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Has an effect only if the id reduces to the setter case; other remainders do nothing.
     */
    public static void setDecorFitsSystemWindows(final Window window, final boolean b) {
        invoke(196508, window, b);
    }
}
