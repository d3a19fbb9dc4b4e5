/*
 * Static pass-throughs to Notification.MessagingStyle.Message. One builds a message from text,
 * timestamp and sender. The other attaches a data MIME type and Uri, then returns the message that
 * setData gives back.
 */
package app.util;

import android.app.Notification;
import android.net.Uri;

class MessagingStyleHelper {
    static Notification.MessagingStyle.Message newMessage(
            CharSequence text,
            long timestamp,
            CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    static Notification.MessagingStyle.Message setMessageData(
            Notification.MessagingStyle.Message message,
            String dataMimeType,
            Uri dataUri) {
        return message.setData(dataMimeType, dataUri);
    }
}
