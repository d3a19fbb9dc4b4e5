/*
 * Looks up a view in an Activity by id through a selector dispatcher and returns it cast to the
 * caller's type.
 */
package app.util;

import android.app.Activity;

public class ViewFinder {
    public static Object dispatchFindView(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                // requireViewById throws IllegalArgumentException when no view has that id.
                return ((Activity) args[0]).requireViewById((int) ((Integer) args[1]));
            default:
                return null;
        }
    }

    public static <T> T findView(Activity activity, int id) {
        return (T)dispatchFindView(276173, activity, Integer.valueOf(id));
    }
}
