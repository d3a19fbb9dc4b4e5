package app.util;

import android.app.Notification;

/**
 * Helpers for Notification.Action.
 */
public class NotificationActionUtil {

    /**
     * Routes an operation id to the matching helper and returns its result, or null for unknown ids.
     */
    public static Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                return ((Notification.Action) args[0]).isAuthenticationRequired();
            default:
                return null;
        }
    }

    /**
     * Determines whether the action requires authentication.
     */
    public static boolean isAuthRequired(Notification.Action action) {
        return action.isAuthenticationRequired();
    }
}
