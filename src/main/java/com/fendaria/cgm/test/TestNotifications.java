/*
 * Posts a test notification for a given type, with its sound taken from the user's alert settings.
 * sendNotification and getNotificationSound both go through dispatch, and the sending case calls
 * dispatch again to get the sound before NotificationCreator builds the notification. The lookup
 * reads settings from the CGM provider, so that provider must be reachable through
 * ActivitiesConnections.
 */
package com.fendaria.cgm.test;

import android.annotation.SuppressLint;
import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.activities.notifications.NotificationCreator;
import com.fendaria.cgm.activities.notifications.NotificationManager;
import com.fendaria.cgm.activities.notifications.NotificationResources;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.enums.AlertSound;

import app.util.SeedCipherState;

public final class TestNotifications {

    private TestNotifications(){}

    /**
     * The lint warning about the notification permission is silenced here; no permission check is
     * made before posting.
     */
    @SuppressLint("MissingPermission")
    public static void sendNotification(NotificationResources.NotificationType notificationType) {
        dispatch(10625, notificationType);
    }

    private static AlertSound getNotificationSound(NotificationResources.NotificationType notificationType) {
        return (AlertSound)dispatch(424882, notificationType);
    }

    public static Object dispatch(int selector, Object... args){
        // Stays null on every path except the sound lookup, so any other remainder returns null.
        AlertSound alertSound = null;
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 3:
                NotificationResources.NotificationType type;
                type = (NotificationResources.NotificationType)args[0];
                AlertSound sound = getNotificationSound(type);
                NotificationManagerCompat notify;
                notify = NotificationManagerCompat.from(TheApplicationContext.getApplicationContext());
                Notification notification;
                // The 1 and the current do-not-disturb state are passed unchanged to
                // NotificationCreator.
                notification = NotificationCreator.createNotification(type, sound, 1, NotificationManager.isDndOn());
                // The type's ordinal is the notification id, so sending the same type again
                // replaces its earlier notification rather than adding one.
                notify.notify(type.ordinal(), notification);
                return null;
            case 2:
                type = (NotificationResources.NotificationType)args[0];
                // Reads the settings at index 0; an alert kind set to silent returns null here,
                // before any per-type sound is picked.
                AlertSettings alertSettings = ActivitiesConnections.instance().getCGMProvider().getAlertSettings(0);
                if (alertSettings.isAlertSilent(type.toAlertKind())) return alertSound;
                switch(type) {
                    case UrgentLowGlucose:
                        alertSound = alertSettings.getUrgentLow().getAlertSound();
                        break;
                    case UrgentLowSoonGlucose:
                        alertSound = alertSettings.getUrgentLowSoon().getAlertSound();
                        break;
                    case LowGlucose:
                        alertSound = alertSettings.getUserLow().getAlertSound();
                        break;
                    case HighGlucose:
                        alertSound = alertSettings.getUserHigh().getAlertSound();
                        break;
                    case RiseRate:
                        alertSound = alertSettings.getRiseRate().getAlertSound();
                        break;
                    case FallRate:
                        alertSound = alertSettings.getFallRate().getAlertSound();
                        break;
                    case NoData:
                        alertSound = alertSettings.getNoData().getAlertSound();
                        break;
                    case NoReading:
                        alertSound = alertSettings.getNoReading().getAlertSound();
                        break;
                    // Any type not listed above gets Beep.
                    default:
                        alertSound = AlertSound.Beep;
                }
            // The sound case falls through to here and returns the sound it picked.
            default:
                return alertSound;
        }
    }
}
