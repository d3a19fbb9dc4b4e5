/*
 * Holds four optional device strings, and one bit mask records which of them have been set. Each
 * setter in the access methods checks for null and only then sets its bit and stores the value.
 * Each clearer drops the bit and restores the default instance's value. The ByteString setters
 * decode UTF-8 and pass through the matching String setter, and the has methods read the bits
 * back.
 */
package app.util;

/**
 * The device a record was made on: its identifier, manufacturer, model and type, each an optional
 * string field. The builder edits it through the static access methods.
 */
public final class DeviceInfo extends GeneratedMessage<DeviceInfo, DeviceInfoBuilder> implements DeviceInfoOrBuilder {
    public static final int IDENTIFIER_FIELD_NUMBER = 1;
    public static final int MANUFACTURER_FIELD_NUMBER = 2;
    public static final int MODEL_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    private static final DeviceInfo DEFAULT_INSTANCE;

    /**
     * Bit 1 marks identifier, 2 manufacturer, 4 model, 8 type. Example: setting the model on a
     * fresh message makes 0 | 4 = 4, so hasModel sees 4 & 4 != 0 and hasIdentifier sees 4 & 1 ==
     * 0.
     */
    private int bitField0_;
    private String identifier_ = "";
    private String manufacturer_ = "";
    private String model_ = "";
    private String type_ = "";

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        GeneratedMessage.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }

    private DeviceInfo() {
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfo access$2000() {
        return DEFAULT_INSTANCE;
    }

    public static void access$2100(DeviceInfo message, String value) {
        // A null value throws NullPointerException here, before the bit is set, so a failed set
        // leaves both the bit and the field unchanged.
        value.getClass();
        message.bitField0_ |= 1;
        message.identifier_ = value;
    }

    public static void access$2200(DeviceInfo message) {
        // Clearing both drops the bit and restores the default instance's value, so afterwards
        // hasIdentifier is false and getIdentifier matches a message that was never set.
        message.bitField0_ &= ~1;
        message.identifier_ = DEFAULT_INSTANCE.identifier_;
    }

    public static void access$2300(DeviceInfo message, ByteString value) {
        // Going through the String setter gives byte input the same null check and presence bit as
        // text input.
        access$2100(message, value.toStringUtf8());
    }

    public static void access$2400(DeviceInfo message, String value) {
        value.getClass();
        message.bitField0_ |= 2;
        message.manufacturer_ = value;
    }

    public static void access$2500(DeviceInfo message) {
        message.bitField0_ &= ~2;
        message.manufacturer_ = DEFAULT_INSTANCE.manufacturer_;
    }

    public static void access$2600(DeviceInfo message, ByteString value) {
        access$2400(message, value.toStringUtf8());
    }

    public static void access$2700(DeviceInfo message, String value) {
        value.getClass();
        message.bitField0_ |= 4;
        message.model_ = value;
    }

    public static void access$2800(DeviceInfo message) {
        message.bitField0_ &= ~4;
        message.model_ = DEFAULT_INSTANCE.model_;
    }

    public static void access$2900(DeviceInfo message, ByteString value) {
        access$2700(message, value.toStringUtf8());
    }

    public static void access$3000(DeviceInfo message, String value) {
        value.getClass();
        message.bitField0_ |= 8;
        message.type_ = value;
    }

    public static void access$3100(DeviceInfo message) {
        message.bitField0_ &= ~8;
        message.type_ = DEFAULT_INSTANCE.type_;
    }

    public static void access$3200(DeviceInfo message, ByteString value) {
        access$3000(message, value.toStringUtf8());
    }

    @Override
    public String getIdentifier() {
        return identifier_;
    }

    @Override
    public ByteString getIdentifierBytes() {
        // Encodes the string anew on each call rather than keeping a cached copy of the bytes.
        return ByteString.copyFromUtf8(identifier_);
    }

    @Override
    public boolean hasIdentifier() {
        // Presence comes only from the bit, not from the text, so a field explicitly set to the
        // same value as the default still counts as present.
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getManufacturer() {
        return manufacturer_;
    }

    @Override
    public ByteString getManufacturerBytes() {
        return ByteString.copyFromUtf8(manufacturer_);
    }

    @Override
    public boolean hasManufacturer() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public String getModel() {
        return model_;
    }

    @Override
    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }

    @Override
    public boolean hasModel() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public String getType() {
        return type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    @Override
    public boolean hasType() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        // Same request handling as the other messages: it always reports initialized, ignores the
        // set request, and throws UnsupportedOperationException for anything else.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new DeviceInfoBuilder(null);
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
