/*
 * Reads a notification action's icon through Notification.Action.getIcon, which requires API level
 * 23.
 */
package app.util;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class NotificationActionIcons {
    public static Icon getIcon(Notification.Action action) {
        return action.getIcon();
    }
}
