/*
 * Static pass-throughs to NotificationChannel. Each method either builds a channel or forwards its
 * arguments to the same-named call on the given channel and returns the result unchanged.
 * NotificationChannel exists only from Android API level 26, so callers must check the SDK level
 * before reaching any of these. Most settings made through the setters here take effect only if
 * applied before the channel is registered with NotificationManager, because after that the user's
 * choices govern the channel.
 */
package app.util;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;

class NotificationChannelHelper3 {
    static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    static void enableLights(NotificationChannel notificationChannel, boolean b) {
        notificationChannel.enableLights(b);
    }

    static void enableVibration(NotificationChannel notificationChannel, boolean b) {
        notificationChannel.enableVibration(b);
    }

    static AudioAttributes getAudioAttributes(NotificationChannel notificationChannel) {
        return notificationChannel.getAudioAttributes();
    }

    static String getDescription(NotificationChannel notificationChannel) {
        return notificationChannel.getDescription();
    }

    static String getGroup(NotificationChannel notificationChannel) {
        return notificationChannel.getGroup();
    }

    static String getId(NotificationChannel notificationChannel) {
        return notificationChannel.getId();
    }

    static int getImportance(NotificationChannel notificationChannel) {
        return notificationChannel.getImportance();
    }

    static int getLightColor(NotificationChannel notificationChannel) {
        return notificationChannel.getLightColor();
    }

    static int getLockscreenVisibility(NotificationChannel notificationChannel) {
        return notificationChannel.getLockscreenVisibility();
    }

    static CharSequence getName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    static Uri getSound(NotificationChannel notificationChannel) {
        return notificationChannel.getSound();
    }

    static long[] getVibrationPattern(NotificationChannel notificationChannel) {
        return notificationChannel.getVibrationPattern();
    }

    static boolean canBypassDnd(NotificationChannel notificationChannel) {
        return notificationChannel.canBypassDnd();
    }

    static boolean canShowBadge(NotificationChannel notificationChannel) {
        return notificationChannel.canShowBadge();
    }

    static boolean shouldShowLights(NotificationChannel notificationChannel) {
        return notificationChannel.shouldShowLights();
    }

    static boolean shouldVibrate(NotificationChannel notificationChannel) {
        return notificationChannel.shouldVibrate();
    }

    static void setDescription(NotificationChannel notificationChannel, String description) {
        notificationChannel.setDescription(description);
    }

    static void setGroup(NotificationChannel notificationChannel, String groupId) {
        notificationChannel.setGroup(groupId);
    }

    /**
     * The color shows only when lights are enabled for the channel, through enableLights.
     */
    static void setLightColor(NotificationChannel notificationChannel, int color) {
        notificationChannel.setLightColor(color);
    }

    static void setShowBadge(NotificationChannel notificationChannel, boolean showBadge) {
        notificationChannel.setShowBadge(showBadge);
    }

    /**
     * A null sound makes the channel silent, and audioAttributes describes how a non-null sound is
     * played.
     */
    static void setSound(NotificationChannel notificationChannel, Uri sound, AudioAttributes audioAttributes) {
        notificationChannel.setSound(sound, audioAttributes);
    }

    /**
     * A non-null, non-empty pattern also turns vibration on for the channel.
     */
    static void setVibrationPattern(NotificationChannel notificationChannel, long[] vibrationPattern) {
        notificationChannel.setVibrationPattern(vibrationPattern);
    }
}
