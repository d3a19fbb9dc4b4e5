/*
 * Static wrappers over View inset calls: applying insets, dispatching insets to a view, and
 * requesting a new inset pass. Each forwards a constant selector to dispatchInsets, where
 * remainder 1 calls dispatchApplyWindowInsets, 2 calls onApplyWindowInsets and 3 calls
 * requestApplyInsets; other remainders return null.
 */
package app.util;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsHelper {

    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return (WindowInsets) dispatchInsets(408949, view, insets);
    }

    public static void requestInsets(View view) {
        dispatchInsets(238998, view);
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return (WindowInsets) dispatchInsets(201819, view, insets);
    }

    public static Object dispatchInsets(int i, Object... args) {
        int d = i % (0xc90034ea ^ SeedCipherState.seedValue());

        switch (d) {
            case 1:
                return ((View) (args[0])).dispatchApplyWindowInsets((WindowInsets) args[1]);

            case 2:
                return ((View) (args[0])).onApplyWindowInsets((WindowInsets) args[1]);

            case 3:
                ((View) (args[0])).requestApplyInsets();
                return null;

            default:
        }
        return null;
    }
}
