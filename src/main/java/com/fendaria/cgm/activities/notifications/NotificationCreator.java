package com.fendaria.cgm.activities.notifications;

import android.app.Notification;
import android.content.Context;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;

/**
 * Builds the system notification of an alert on the alerts channel: a tap, a swipe and its
 * acknowledge action go back to NotificationCallbackReceiver.
 */
public final class NotificationCreator {

    private NotificationCreator() {
    }

    /**
     * @param alertCount how many times the alert has been shown, put on the notification as its number
     * @param isDndOn    whether Do Not Disturb is on; the notification then asks to pass it as an alarm
     */
    public static Notification createNotification(NotificationResources.NotificationType notificationType,
            AlertSound alertSound, int alertCount, boolean isDndOn) {
        Context context = TheApplicationContext.getApplicationContext();
        AlertKind alertKind = notificationType.toAlertKind();
        String title = context.getString(notificationType.getTitleId());

        Notification.Builder builder = new Notification.Builder(context,
                NotificationChannelManager.ALERTS_NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.notification_tap_to_open_text))
                .setNumber(alertCount)
                .setOnlyAlertOnce(false)
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(NotificationCallbackReceiver.getTapIntent(alertKind))
                .setDeleteIntent(NotificationCallbackReceiver.getSwipeIntent(alertKind))
                .addAction(new Notification.Action.Builder(null,
                        context.getString(R.string.button_text_ok),
                        NotificationCallbackReceiver.getAcknowledgeIntent(alertKind)).build())
                .setCategory(isDndOn ? Notification.CATEGORY_ALARM : Notification.CATEGORY_STATUS);

        if (alertSound != null && alertSound != AlertSound.None && alertSound != AlertSound.VibrateOnly) {
            builder.setSound(SoundHelper.getAlertSoundURI(alertSound), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        }
        return builder.build();
    }
}
