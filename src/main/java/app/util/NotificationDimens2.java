/*
 * Holds one fixed integer constant, and the private constructor blocks instantiation.
 */
package app.util;

public final class NotificationDimens2 {
    public static final int status_bar_notification_info_maxnum = 2131427352;

    private NotificationDimens2() {}
}
