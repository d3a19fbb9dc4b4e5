/*
 * Static helper that reports whether a Notification.Action requires authentication, reached
 * through a selector-checked dispatch.
 */
package app.util;

import android.app.Notification;

public class NotificationActions3 {

    public static Object dispatch(int i, Object... objArr) {
        // Only a reduced selector of 1 queries the action; every other selector returns null.
        if (i % (0xc90034ea ^ SeedCipherState.value()) != 1) {
            return null;
        }
        return Boolean.valueOf(((Notification.Action) objArr[0]).isAuthenticationRequired());
    }

    public static boolean isAuthenticationRequired(Notification.Action action) {
        return ((Boolean) dispatch(499235, action)).booleanValue();
    }
}
