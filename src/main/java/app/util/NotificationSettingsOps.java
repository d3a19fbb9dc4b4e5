package app.util;

/** What a notification registration request and its builder answer: the intent action to notify with. */
public interface NotificationSettingsOps extends MessageOrBuilder3 {
    boolean hasNotificationIntentAction();

    String getNotificationIntentAction();

    ByteString getNotificationIntentActionBytes();
}
