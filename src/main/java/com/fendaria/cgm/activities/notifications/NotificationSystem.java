/*
 * Static facade over this package's NotificationManager that maps alert kinds to notification
 * types and posts or clears them. initialize registers the callback receiver with the display
 * controller and clears every notification. It then starts a new thread running a mode 1
 * DelayedAction, which calls startAlertSystem to post a notification for each active alert on
 * display. Each public method passes a fixed number to dispatch, which picks a case by that number
 * modulo a value derived from SeedCipherState.key().
 */
package com.fendaria.cgm.activities.notifications;

import com.fendaria.cgm.model.enums.AlertKind;

import app.util.AlertDisplayController;
import app.util.AlertEvent;
import app.util.SeedCipherState;

/**
 * Class to encapsulate all the system notification behavior
 */
public final class NotificationSystem {

    private NotificationSystem() {
    }

    /**
     * Sets up the callback receiver, clears all notifications and posts the alerts on display from a new thread
     */
    public static void initialize(final AlertDisplayController alertDisplayController) {
        dispatch(169957, alertDisplayController);
    }

    /**
     * Sends notifications for the active alerts currently on display
     */
    public static void startAlertSystem(final AlertDisplayController alertDisplayController) {
        dispatch(207131, alertDisplayController);
    }

    /**
     * Clears a notification for the specific alert kind
     */
    public static void clearNotification(AlertKind alertKind) {
        dispatch(509860, alertKind);
    }

    /**
     * Removes the posted system notification for all notification types
     */
    public static void clearAllNotifications() {
        dispatch(26558);
    }

    /**
     * Sends a notification for the specific alert
     */
    public static void sendNotification(AlertEvent specificAlert) {
        dispatch(191203, specificAlert);
    }

    public static Object dispatch(int opcode, Object... params) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.key())) {
            default:
                return null;
            case 2:
                initializeLambda0((AlertDisplayController) params[0]);
                break;
            case 3:
                // Clears one type at a time, covering every NotificationType constant.
                for (NotificationResources.NotificationType typeToClear : NotificationResources.NotificationType.values()) {
                    NotificationManager.clearNotification(typeToClear);
                }
                break;
            case 4:
                // An alert kind with no matching notification type gives null and is skipped, so
                // clearing it does nothing.
                NotificationResources.NotificationType type = NotificationResources.NotificationType.fromAlertKind((AlertKind) params[0]);
                if (type != null) {
                    NotificationManager.clearNotification(type);
                }
                break;
            case 5:
                AlertDisplayController alertDisplayController = (AlertDisplayController) params[0];
                NotificationCallbackReceiver.setup(alertDisplayController);
                // Clearing happens after the receiver setup and before the thread starts, so the
                // alerts the thread posts start from a cleared set.
                NotificationSystem.clearAllNotifications();
                new Thread(new DelayedAction(alertDisplayController, 1)).start();
                break;
            case 6:
                for (AlertEvent alert : ((AlertDisplayController) params[0]).getAlertsCurrentlyOnDisplay()) {
                    // Inactive alerts on display are skipped.
                    if (alert.isActive()) {
                        sendNotification(alert);
                    }
                }
                break;
            case 7:
                AlertEvent specificAlert = (AlertEvent) params[0];
                NotificationResources.NotificationType notificationType = NotificationResources.NotificationType.fromAlertKind(specificAlert.getAlertType());
                // The number of times the alert has been displayed is passed as the notification's
                // importance, so a repeated alert is sent with a higher value.
                int alertImportance = specificAlert.getAlertStateRecord().getDisplayedCount();
                if (notificationType != null) {
                    NotificationManager.sendNotification(notificationType, alertImportance);
                }
                break;
        }
        return null;
    }

    private static void initializeLambda0(final AlertDisplayController alertDisplayController) {
        dispatch(472685, alertDisplayController);
    }

}
