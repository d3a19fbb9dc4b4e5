/*
 * Exposes Notification.Action.isContextual through a static opcode switch. A remainder the switch
 * does not handle returns null, which fails on unboxing.
 */
package app.util;

import android.app.Notification;

public class NotificationActionHelper {

    public static Object dispatchStatic(int opcode, Object... args) {
        int caseValue = opcode % (0xC90034EA ^ ConstantsHolder.value());
        switch (caseValue) {
            case 1:
                return ((Notification.Action) args[0]).isContextual();
        }
        return null;
    }

    public static boolean isContextual(Notification.Action action) {
        return (Boolean) dispatchStatic(228374, action);
    }
}
