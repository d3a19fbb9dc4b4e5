package app.util;

import java.util.Objects;

/**
 * One value of a data point field: a long, a double, a string, an enum name or a boolean (one of
 * them, set last wins).
 */
public final class ValueMessage extends GeneratedMessage<ValueMessage, ValueMessageBuilder>
        implements ValueMessageOrBuilder {
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    /** The field number of the kind held (0: none) and the value itself. */
    public int valueCase_ = 0;
    public Object value_;

    private ValueMessage() {
    }

    public static ValueMessage access$500() {
        return DEFAULT_INSTANCE;
    }

    private static void set(ValueMessage message, int valueCase, Object value) {
        message.valueCase_ = valueCase;
        message.value_ = value;
    }

    private static void clear(ValueMessage message, int valueCase) {
        if (message.valueCase_ == valueCase) {
            set(message, 0, null);
        }
    }

    public static void access$600(ValueMessage message) {
        set(message, 0, null);
    }

    public static void access$700(ValueMessage message, long value) {
        set(message, 1, value);
    }

    public static void access$800(ValueMessage message) {
        clear(message, 1);
    }

    public static void access$900(ValueMessage message, double value) {
        set(message, 2, value);
    }

    public static void access$1000(ValueMessage message) {
        clear(message, 2);
    }

    public static void access$1100(ValueMessage message, String value) {
        set(message, 3, Objects.requireNonNull(value));
    }

    public static void access$1200(ValueMessage message) {
        clear(message, 3);
    }

    public static void access$1300(ValueMessage message, ByteString value) {
        set(message, 3, value.toStringUtf8());
    }

    public static void access$1400(ValueMessage message, String value) {
        set(message, 4, Objects.requireNonNull(value));
    }

    public static void access$1500(ValueMessage message) {
        clear(message, 4);
    }

    public static void access$1600(ValueMessage message, ByteString value) {
        set(message, 4, value.toStringUtf8());
    }

    public static void access$1700(ValueMessage message, boolean value) {
        set(message, 5, value);
    }

    public static void access$1800(ValueMessage message) {
        clear(message, 5);
    }

    @Override
    public boolean hasLongVal() {
        return valueCase_ == 1;
    }

    @Override
    public long getLongVal() {
        return valueCase_ == 1 ? (Long) value_ : 0L;
    }

    @Override
    public boolean hasDoubleVal() {
        return valueCase_ == 2;
    }

    @Override
    public double getDoubleVal() {
        return valueCase_ == 2 ? (Double) value_ : 0.0;
    }

    @Override
    public boolean hasStringVal() {
        return valueCase_ == 3;
    }

    @Override
    public String getStringVal() {
        return valueCase_ == 3 ? (String) value_ : "";
    }

    @Override
    public ByteString getStringValBytes() {
        return ByteString.copyFromUtf8(getStringVal());
    }

    @Override
    public boolean hasEnumVal() {
        return valueCase_ == 4;
    }

    @Override
    public String getEnumVal() {
        return valueCase_ == 4 ? (String) value_ : "";
    }

    @Override
    public ByteString getEnumValBytes() {
        return ByteString.copyFromUtf8(getEnumVal());
    }

    @Override
    public boolean hasBooleanVal() {
        return valueCase_ == 5;
    }

    @Override
    public boolean getBooleanVal() {
        return valueCase_ == 5 && (Boolean) value_;
    }

    @Override
    public ValueCase getValueCase() {
        return ValueCase.forNumber(valueCase_);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new ValueMessageBuilder(null);
            case BUILD_MESSAGE_INFO:
                // One oneof of five fields: int64 1, double 2, string 3, string 4, bool 5.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1035\u0000\u0002\u1033\u0000\u0003\u103b\u0000\u0004\u103b\u0000\u0005\u103a\u0000",
                        new Object[]{"value_", "valueCase_"});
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
