package app.util;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * One value of a series: its named values at one instant.
 */
public final class SeriesValue extends GeneratedMessage<SeriesValue, StructBuilder> implements StructOrBuilder, Message {
    public static final SeriesValue DEFAULT_INSTANCE = new SeriesValue();

    static {
        GeneratedMessage.registerDefaultInstance(SeriesValue.class, DEFAULT_INSTANCE);
    }

    /** Bit 0 marks the instant as set. */
    public int bitField0_;
    public MapField2<String, Value> values_ = MapField2.emptyMapField();
    public long instantTimeMillis_;

    private SeriesValue() {
    }

    public static SeriesValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StructBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Map<String, Value> mutableValues(SeriesValue message) {
        if (!message.values_.isMutable()) {
            message.values_ = message.values_.mutableCopy();
        }
        return message.values_;
    }

    public static void setInstantTime(SeriesValue message, long value) {
        message.bitField0_ |= 1;
        message.instantTimeMillis_ = value;
    }

    public static void clearInstantTime(SeriesValue message) {
        message.bitField0_ &= ~1;
        message.instantTimeMillis_ = 0L;
    }

    @Override
    public boolean hasInstantTimeMillis() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public long getInstantTimeMillis() {
        return instantTimeMillis_;
    }

    @Override
    public int getValuesCount() {
        return values_.size();
    }

    @Override
    public boolean containsValues(String key) {
        Objects.requireNonNull(key);
        return values_.containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, Value> getValues() {
        return getValuesMap();
    }

    @Override
    public Map<String, Value> getValuesMap() {
        return Collections.unmodifiableMap(values_);
    }

    @Override
    public Value getValuesOrDefault(String key, Value defaultValue) {
        Objects.requireNonNull(key);
        return values_.containsKey(key) ? values_.get(key) : defaultValue;
    }

    @Override
    public Value getValuesOrThrow(String key) {
        Objects.requireNonNull(key);
        if (!values_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return values_.get(key);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SeriesValue();
            case NEW_BUILDER:
                return new StructBuilder(null);
            case BUILD_MESSAGE_INFO:
                // A map of string to Value, number 1, and an optional int64, number 2, with
                // presence bit 0.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u00012\u0002\u1002\u0000",
                        new Object[]{"bitField0_", "values_", StringMessageMap.STRING_VALUE_ENTRY,
                                "instantTimeMillis_"});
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
