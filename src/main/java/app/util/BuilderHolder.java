package app.util;

import android.app.Notification;

/**
 * Gives a notification style the platform builder of the notification it styles.
 */
public interface BuilderHolder {

    Notification.Builder getBuilder();
}
