/*
 * Reads six Notification properties through one static switch: shortcut id, badge icon type,
 * channel id, group alert behavior, timeout and settings text. Each getter passes the notification
 * with a fixed code and casts the boxed result back to its own type.
 */
package app.util;

import android.app.Notification;

public class NotificationAccessor {
    public static String getShortcutId(Notification notification) {
        return (String) handleCommand(132780, notification);
    }

    public static int getBadgeIconType(Notification notification) {
        // The result is unboxed here, so a null from the default case would throw
        // NullPointerException instead of returning 0.
        return (Integer) handleCommand(127465, notification);
    }

    public static String getChannelId(Notification notification) {
        return (String) handleCommand(159332, notification);
    }

    public static int getGroupAlertBehavior(Notification notification) {
        return (Integer) handleCommand(63735, notification);
    }

    public static long getTimeoutAfter(Notification notification) {
        return (Long) handleCommand(329288, notification);
    }

    public static CharSequence getSettingsText(Notification notification) {
        return (CharSequence) handleCommand(451439, notification);
    }

    // Selects the operation by the command code modulo a runtime key.
    public static Object handleCommand(int i, Object... cmd) {
        // Cases 1, 3 and 6 box primitive values; the others return the platform's String or
        // CharSequence unchanged, which may be null.
        switch (i % (ConstantsHolder.getConstant() ^ 0xc90034ea)) {
            case 1:
                return Integer.valueOf(((Notification) cmd[0]).getBadgeIconType());
            case 2:
                return ((Notification) cmd[0]).getChannelId();
            case 3:
                return Integer.valueOf(((Notification) cmd[0]).getGroupAlertBehavior());
            case 4:
                return ((Notification) cmd[0]).getSettingsText();
            case 5:
                return ((Notification) cmd[0]).getShortcutId();
            case 6:
                return Long.valueOf(((Notification) cmd[0]).getTimeoutAfter());
            default:
                return null;
        }
    }
}
