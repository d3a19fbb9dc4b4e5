/*
 * Thin static wrappers that look up a conversation's notification channel and read a channel's
 * parent id.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class NotificationChannelHelper {
    static NotificationChannel findChannel(NotificationManager manager, String id, String conversationId) {
        return manager.getNotificationChannel(id, conversationId);
    }

    public static String parentChannelOf(NotificationChannel channel) {
        return channel.getParentChannelId();
    }
}
