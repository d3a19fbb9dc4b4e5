/*
 * Static wrappers around Notification.MessagingStyle: one builds a style for a user name, and the
 * others add a message or set the conversation title, returning what the platform call returns.
 */
package app.util;

import android.app.Notification;

public class NotificationStyleHelper {

    static Notification.MessagingStyle createMessagingStyle(CharSequence userName) {
        return new Notification.MessagingStyle(userName);
    }

    public static Notification.MessagingStyle appendMessage(Notification.MessagingStyle style,
            Notification.MessagingStyle.Message message) {
        return style.addMessage(message);
    }

    public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle style,
            CharSequence conversationTitle) {
        return style.setConversationTitle(conversationTitle);
    }
}
