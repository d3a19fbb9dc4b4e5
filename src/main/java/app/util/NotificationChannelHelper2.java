/*
 * Static pass-throughs to NotificationChannelGroup and NotificationChannel. They build a group
 * from an id and a name, and read a group's channels, id and name, or a channel's group id. Only
 * getChannelGroupId is public; the rest are package-private.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import java.util.List;

/**
 * Helper for accessing features in {@link NotificationChannel}.
 */
public class NotificationChannelHelper2 {
    static NotificationChannelGroup newChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

    static List<NotificationChannel> getChannels(NotificationChannelGroup channelGroup) {
        return channelGroup.getChannels();
    }

    static String getGroupId(NotificationChannelGroup channelGroup) {
        return channelGroup.getId();
    }

    static CharSequence getGroupName(NotificationChannelGroup channelGroup) {
        return channelGroup.getName();
    }

    public static String getChannelGroupId(NotificationChannel channel) {
        return channel.getGroup();
    }
}
