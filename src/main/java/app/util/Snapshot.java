package app.util;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * The values of a data point's sub-type over a span of time: its named values, from its start
 * to its end.
 */
public final class Snapshot extends GeneratedMessage<Snapshot, SnapshotBuilder> implements AlertRangeOrBuilder, Message {
    public static final Snapshot DEFAULT_INSTANCE = new Snapshot();

    static {
        GeneratedMessage.registerDefaultInstance(Snapshot.class, DEFAULT_INSTANCE);
    }

    /** Bit 0 marks the start as set, bit 1 the end. */
    public int bitField0_;
    public MapField2<String, Value> values_ = MapField2.emptyMapField();
    public long startTimeMillis_;
    public long endTimeMillis_;

    private Snapshot() {
    }

    public static Snapshot access$4400() {
        return DEFAULT_INSTANCE;
    }

    public static Map<String, Value> access$4500(Snapshot message) {
        if (!message.values_.isMutable()) {
            message.values_ = message.values_.mutableCopy();
        }
        return message.values_;
    }

    public static void access$4600(Snapshot message, long value) {
        message.bitField0_ |= 1;
        message.startTimeMillis_ = value;
    }

    public static void access$4700(Snapshot message) {
        message.bitField0_ &= ~1;
        message.startTimeMillis_ = 0L;
    }

    public static void access$4800(Snapshot message, long value) {
        message.bitField0_ |= 2;
        message.endTimeMillis_ = value;
    }

    public static void access$4900(Snapshot message) {
        message.bitField0_ &= ~2;
        message.endTimeMillis_ = 0L;
    }

    @Override
    public boolean hasStartTimeMillis() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public long getStartTimeMillis() {
        return startTimeMillis_;
    }

    @Override
    public boolean hasEndTimeMillis() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public long getEndTimeMillis() {
        return endTimeMillis_;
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
    public Object invoke(int code, Object... args) {
        return null;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Snapshot();
            case NEW_BUILDER:
                return new SnapshotBuilder(null);
            case BUILD_MESSAGE_INFO:
                // A map of string to Value, number 1, and two optional int64s, numbers 2 and 3,
                // with presence bits 0 and 1.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0001\u0000\u0000\u00012\u0002\u1002\u0000\u0003\u1002\u0001",
                        new Object[]{"bitField0_", "values_", StringMessageMap.STRING_VALUE_ENTRY,
                                "startTimeMillis_", "endTimeMillis_"});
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
