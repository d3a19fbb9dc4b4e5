/*
 * Records the source application of some data as one optional string, applicationId, whose
 * presence is bit 1 of bitField0_. The builder reaches the instance only through the public static
 * access methods, which set the id, clear it, or set it from bytes. Readers use the getters. A
 * default instance is registered at class load, and both newBuilder and access$3400 hand it out.
 */
package app.util;

/**
 * Where data came from: the id of the application that wrote it, an optional string field. The
 * builder (AppConfigBuilder) edits it through the static access methods.
 */
public final class DataOrigin extends GeneratedMessage<DataOrigin, AppConfigBuilder> implements ConfigContract {
    public static final int APPLICATION_ID_FIELD_NUMBER = 1;
    private static final DataOrigin DEFAULT_INSTANCE;

    private int bitField0_;
    private String applicationId_ = "";

    static {
        DataOrigin dataOrigin = new DataOrigin();
        DEFAULT_INSTANCE = dataOrigin;
        GeneratedMessage.registerDefaultInstance(DataOrigin.class, dataOrigin);
    }

    private DataOrigin() {
    }

    public static DataOrigin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataOrigin access$3400() {
        return DEFAULT_INSTANCE;
    }

    public static void access$3500(DataOrigin message, String value) {
        // The null check runs before any change: a null value throws and leaves both the bit and
        // the field unchanged.
        value.getClass();
        message.bitField0_ |= 1;
        message.applicationId_ = value;
    }

    public static void access$3600(DataOrigin message) {
        message.bitField0_ &= ~1;
        // Restores the default instance's value and clears bit 1, so hasApplicationId reports
        // false afterwards.
        message.applicationId_ = DEFAULT_INSTANCE.applicationId_;
    }

    public static void access$3700(DataOrigin message, ByteString value) {
        // Converts the bytes to a string and reuses access$3500, so the null check and the
        // presence bit behave the same.
        access$3500(message, value.toStringUtf8());
    }

    @Override
    public String getApplicationId() {
        return applicationId_;
    }

    @Override
    public ByteString getApplicationIdBytes() {
        return ByteString.copyFromUtf8(applicationId_);
    }

    @Override
    public boolean hasApplicationId() {
        // Bit 1 stays set even if the id equals its default value, which lets a caller tell an
        // explicit set from no set.
        return (bitField0_ & 1) != 0;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        // The base class's operation hook; operations not listed throw
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataOrigin();
            case NEW_BUILDER:
                return new AppConfigBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
