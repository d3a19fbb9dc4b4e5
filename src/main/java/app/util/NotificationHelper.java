/*
 * Asks a NotificationManager whether full-screen intents may be used, going through handle, where
 * only case 1 of the seed-derived key makes the call.
 */
package app.util;

import android.app.NotificationManager;

public class NotificationHelper {

    public static boolean canUseFullScreenIntent(NotificationManager notificationManager) {
        return (boolean) handle(493924, notificationManager);
    }

    public static Object handle(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                return ((NotificationManager) args[0]).canUseFullScreenIntent();
            default:
                return null;
        }
    }
}
