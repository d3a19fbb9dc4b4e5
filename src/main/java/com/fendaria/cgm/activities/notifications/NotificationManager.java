package com.fendaria.cgm.activities.notifications;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.activities.util.DndAccessUtil;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertSound;

import java.util.concurrent.TimeUnit;

/**
 * Posts and clears the app's alert notifications and lets an alert sound through Do Not Disturb
 * for the length of its sound.
 */
public final class NotificationManager {

    /** The notification id of the database corruption notice, after the ids of the alert types. */
    public static final int DATA_CORRUPTION_NOTIFICATION_ID = NotificationResources.NotificationType.values().length;

    /** The interruption filter that was in force before handleDndChange lifted Do Not Disturb. */
    public static int s_savedInterruptionFilter = android.app.NotificationManager.INTERRUPTION_FILTER_UNKNOWN;

    private NotificationManager() {
    }

    private static android.app.NotificationManager getSystemNotificationManager() {
        Context context = TheApplicationContext.getApplicationContext();
        return context.getSystemService(android.app.NotificationManager.class);
    }

    /**
     * Posts the notification of an alert with the sound that the active alert settings give it.
     */
    public static void sendNotification(NotificationResources.NotificationType notificationType, int alertCount) {
        AlertSound alertSound = null;
        AlertSettings alertSettings = ActivitiesConnections.instance().getCGMProvider().getActiveAlertSettings();
        if (alertSettings != null) {
            UserAlertProperties properties = alertSettings.getAlertProperties(notificationType.toAlertKind());
            if (properties != null) {
                alertSound = properties.getAlertSound();
            }
        }
        Notification notification = NotificationCreator.createNotification(notificationType, alertSound, alertCount, isDndOn());
        getSystemNotificationManager().notify(notificationType.ordinal(), notification);
    }

    public static void clearNotification(NotificationResources.NotificationType notificationType) {
        getSystemNotificationManager().cancel(notificationType.ordinal());
    }

    public static boolean isDndOn() {
        int filter = getSystemNotificationManager().getCurrentInterruptionFilter();
        return filter != android.app.NotificationManager.INTERRUPTION_FILTER_ALL
                && filter != android.app.NotificationManager.INTERRUPTION_FILTER_UNKNOWN;
    }

    /**
     * Turns Do Not Disturb off so that the sound is heard, and puts the user's policy back once the
     * sound has played. Needs Do Not Disturb access.
     */
    public static void handleDndChange(AlertSound alertSound) {
        DndAccessUtil dndAccessUtil = new DndAccessUtil();
        if (!dndAccessUtil.isDndAccessEnabled()) {
            return;
        }
        android.app.NotificationManager notificationManager = getSystemNotificationManager();
        android.app.NotificationManager.Policy policy = notificationManager.getNotificationPolicy();
        s_savedInterruptionFilter = notificationManager.getCurrentInterruptionFilter();
        notificationManager.setInterruptionFilter(android.app.NotificationManager.INTERRUPTION_FILTER_ALL);

        long delay = TimeUnit.SECONDS.toMillis(SoundHelper.getDurationOfSoundInSeconds(alertSound));
        new Handler(Looper.getMainLooper()).postDelayed(new DndPolicyRunnable(dndAccessUtil, policy), delay);
    }

    /**
     * Puts back the Do Not Disturb policy and filter that handleDndChange saved.
     */
    public static void applyDndPolicy(DndAccessUtil dndAccessUtil, android.app.NotificationManager.Policy policy) {
        if (!dndAccessUtil.isDndAccessEnabled()) {
            return;
        }
        android.app.NotificationManager notificationManager = getSystemNotificationManager();
        notificationManager.setNotificationPolicy(policy);
        if (s_savedInterruptionFilter != android.app.NotificationManager.INTERRUPTION_FILTER_UNKNOWN) {
            notificationManager.setInterruptionFilter(s_savedInterruptionFilter);
            s_savedInterruptionFilter = android.app.NotificationManager.INTERRUPTION_FILTER_UNKNOWN;
        }
    }

    /**
     * Tells the user, when no screen is open, that the database is corrupt.
     */
    public static void sendDataCorruptionNotification() {
        Context context = TheApplicationContext.getApplicationContext();
        Notification notification = new Notification.Builder(context, NotificationChannelManager.ALERTS_NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(context.getString(R.string.database_error_title))
                .setContentText(context.getString(R.string.database_error_text))
                .setCategory(Notification.CATEGORY_ERROR)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build();
        getSystemNotificationManager().notify(DATA_CORRUPTION_NOTIFICATION_ID, notification);
    }
}
