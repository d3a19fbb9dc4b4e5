package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The ids that the health data service gave the data points it inserted, in the order they were
 * sent (one repeated string field).
 */
public final class NameDecoderValue extends GeneratedMessage<NameDecoderValue, UidListBuilder>
        implements UidListOrBuilder {
    public static final NameDecoderValue DEFAULT_INSTANCE = new NameDecoderValue();

    static {
        GeneratedMessage.registerDefaultInstance(NameDecoderValue.class, DEFAULT_INSTANCE);
    }

    public List<String> dataPointUid_ = Collections.emptyList();

    private NameDecoderValue() {
    }

    public static NameDecoderValue access$500() {
        return DEFAULT_INSTANCE;
    }

    // The list may be shared with the message it was copied from: edits go to a copy of it.
    private static List<String> mutableUids(NameDecoderValue message) {
        message.dataPointUid_ = new ArrayList<>(message.dataPointUid_);
        return message.dataPointUid_;
    }

    public static void access$600(NameDecoderValue message, int index, String value) {
        Objects.requireNonNull(value);
        mutableUids(message).set(index, value);
    }

    public static void access$700(NameDecoderValue message, String value) {
        Objects.requireNonNull(value);
        mutableUids(message).add(value);
    }

    public static void access$800(NameDecoderValue message, Iterable<String> values) {
        List<String> uids = mutableUids(message);
        for (String value : values) {
            uids.add(Objects.requireNonNull(value));
        }
    }

    public static void access$900(NameDecoderValue message) {
        message.dataPointUid_ = Collections.emptyList();
    }

    public static void access$1000(NameDecoderValue message, ByteString value) {
        mutableUids(message).add(value.toStringUtf8());
    }

    @Override
    public List<String> getDataPointUidList() {
        return dataPointUid_;
    }

    @Override
    public int getDataPointUidCount() {
        return dataPointUid_.size();
    }

    @Override
    public String getDataPointUid(int index) {
        return dataPointUid_.get(index);
    }

    @Override
    public ByteString getDataPointUidBytes(int index) {
        return ByteString.copyFromUtf8(dataPointUid_.get(index));
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NameDecoderValue();
            case NEW_BUILDER:
                return new UidListBuilder(null);
            case BUILD_MESSAGE_INFO:
                // One repeated string field, number 1.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a",
                        new Object[]{"dataPointUid_"});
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
