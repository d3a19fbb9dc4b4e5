/*
 * Thin accessors over getters of Android's Notification, Notification.Action and RemoteInput, each
 * routed through dispatch with a command number. Dispatch casts its first argument to the type its
 * case expects and returns that getter's value, or null when no case matches the remainder.
 * Because of these casts, a command paired with the wrong argument type fails with
 * ClassCastException.
 */
package app.util;

import android.app.Notification;
import android.app.RemoteInput;
import android.os.Bundle;

public class NotificationAccessors {

    public static Bundle getRemoteInputExtras(RemoteInput remoteInput) {
        return (Bundle) NotificationAccessors.dispatch(323975, remoteInput);
    }

    public static String getNotificationGroup(Notification notification) {
        return (String) NotificationAccessors.dispatch(95603, notification);
    }

    public static CharSequence getRemoteInputLabel(RemoteInput remoteInput) {
        return (CharSequence) NotificationAccessors.dispatch(223068, remoteInput);
    }

    public static RemoteInput[] getActionRemoteInputs(Notification.Action action) {
        return (RemoteInput[]) NotificationAccessors.dispatch(122160, action);
    }

    public static boolean getAllowFreeFormInput(RemoteInput remoteInput) {
        // The boxed result is unboxed here, so a null from dispatch throws NullPointerException.
        return (Boolean) NotificationAccessors.dispatch(488613, remoteInput);
    }

    public static CharSequence[] getChoices(RemoteInput remoteInput) {
        return (CharSequence[]) NotificationAccessors.dispatch(265552, remoteInput);
    }

    public static String getSortKey(Notification notification) {
        return (String) NotificationAccessors.dispatch(100918, notification);
    }

    public static String getResultKey(RemoteInput remoteInput) {
        // Passes a small literal command number, and the remainder alone decides which getter
        // runs.
        return (String) NotificationAccessors.dispatch(8, remoteInput);
    }

    public static Bundle getActionExtras(Notification.Action action) {
        return (Bundle) NotificationAccessors.dispatch(116845, action);
    }

    public static Object dispatch(int commandId, Object... args) {
        Object result = null;
        // The modulus comes from SeedCipherState at call time, so the case reached depends on that
        // value as well as on the command number.
        switch (commandId % (int) (SeedCipherState.value() ^ 0xC90034EAL)) {
            case 1:
                result = ((RemoteInput) args[0]).getAllowFreeFormInput();
                break;
            case 2:
                result = ((RemoteInput) args[0]).getChoices();
                break;
            case 3:
                result = ((Notification.Action) args[0]).getExtras();
                break;
            case 4:
                result = ((RemoteInput) args[0]).getExtras();
                break;
            case 5:
                result = ((Notification) args[0]).getGroup();
                break;
            case 6:
                result = ((RemoteInput) args[0]).getLabel();
                break;
            case 7:
                result = ((Notification.Action) args[0]).getRemoteInputs();
                break;
            case 8:
                result = ((RemoteInput) args[0]).getResultKey();
                break;
            case 9:
                result = ((Notification) args[0]).getSortKey();
                break;
            // A remainder that matches no case leaves result null.
            default:
                break;
        }
        return result;
    }
}
