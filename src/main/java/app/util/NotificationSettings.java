package app.util;

/** A request to be notified of data changes through an intent with the given action (field 1, optional). */
public final class NotificationSettings extends GeneratedMessage<NotificationSettings, NotificationActionBuilder>
        implements NotificationSettingsOps {
    public static final int NOTIFICATION_INTENT_ACTION_FIELD_NUMBER = 1;
    private static final NotificationSettings DEFAULT_INSTANCE = new NotificationSettings();
    private static volatile MessageParser2<NotificationSettings> PARSER;

    static {
        GeneratedMessage.registerDefaultInstance(NotificationSettings.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public String notificationIntentAction_ = "";

    private NotificationSettings() {
    }

    public static NotificationSettings access$16000() {
        return DEFAULT_INSTANCE;
    }

    public static void access$16100(NotificationSettings message, String value) {
        message.bitField0_ |= 1;
        message.notificationIntentAction_ = value;
    }

    public static void access$16200(NotificationSettings message) {
        message.bitField0_ &= ~1;
        message.notificationIntentAction_ = DEFAULT_INSTANCE.notificationIntentAction_;
    }

    public static void access$16300(NotificationSettings message, ByteString value) {
        access$16100(message, value.toStringUtf8());
    }

    @Override
    public boolean hasNotificationIntentAction() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getNotificationIntentAction() {
        return notificationIntentAction_;
    }

    @Override
    public ByteString getNotificationIntentActionBytes() {
        return ByteString.copyFromUtf8(notificationIntentAction_);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationSettings();
            case NEW_BUILDER:
                return new NotificationActionBuilder((MethodSwitchMap) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u1008\u0000",
                        new Object[]{"bitField0_", "notificationIntentAction_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser2<NotificationSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
