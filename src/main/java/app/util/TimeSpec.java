package app.util;

import java.util.Objects;

/**
 * The time range of a request: its start and end as epoch milliseconds or as local date-times
 * (ISO-8601 text).
 */
public final class TimeSpec extends GeneratedMessage<TimeSpec, TimeSpecBuilder> implements Message {
    public static final TimeSpec DEFAULT_INSTANCE = new TimeSpec();

    static {
        GeneratedMessage.registerDefaultInstance(TimeSpec.class, DEFAULT_INSTANCE);
    }

    /** Bits 0 to 3 mark the four fields as set, in their order. */
    public int bitField0_;
    public long startTimeEpochMs_;
    public long endTimeEpochMs_;
    public String startLocalDateTime_ = "";
    public String endLocalDateTime_ = "";

    private TimeSpec() {
    }

    public static TimeSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeSpecBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStartTimeEpochMsField(TimeSpec message, long value) {
        message.bitField0_ |= 1;
        message.startTimeEpochMs_ = value;
    }

    public static void setEndTimeEpochMsField(TimeSpec message, long value) {
        message.bitField0_ |= 2;
        message.endTimeEpochMs_ = value;
    }

    public static void setStartLocalDateTimeField(TimeSpec message, String value) {
        Objects.requireNonNull(value);
        message.bitField0_ |= 4;
        message.startLocalDateTime_ = value;
    }

    public static void setEndLocalDateTimeField(TimeSpec message, String value) {
        Objects.requireNonNull(value);
        message.bitField0_ |= 8;
        message.endLocalDateTime_ = value;
    }

    public boolean hasStartTimeEpochMs() {
        return (bitField0_ & 1) != 0;
    }

    public long getStartTimeEpochMs() {
        return startTimeEpochMs_;
    }

    public boolean hasEndTimeEpochMs() {
        return (bitField0_ & 2) != 0;
    }

    public long getEndTimeEpochMs() {
        return endTimeEpochMs_;
    }

    public boolean hasStartLocalDateTime() {
        return (bitField0_ & 4) != 0;
    }

    public String getStartLocalDateTime() {
        return startLocalDateTime_;
    }

    public boolean hasEndLocalDateTime() {
        return (bitField0_ & 8) != 0;
    }

    public String getEndLocalDateTime() {
        return endLocalDateTime_;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimeSpec();
            case NEW_BUILDER:
                return new TimeSpecBuilder();
            case BUILD_MESSAGE_INFO:
                // Two optional int64s, numbers 1 and 2, then two optional strings, numbers 3 and
                // 4, with presence bits 0 to 3.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1008\u0003",
                        new Object[]{"bitField0_", "startTimeEpochMs_", "endTimeEpochMs_",
                                "startLocalDateTime_", "endLocalDateTime_"});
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
