package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A list of sub-type values of a data point (one repeated message field). */
public final class RouteProto extends GeneratedMessage<RouteProto, ValueListBuilder> implements ValueListView {
    public static final RouteProto DEFAULT_INSTANCE = new RouteProto();

    static {
        GeneratedMessage.registerDefaultInstance(RouteProto.class, DEFAULT_INSTANCE);
    }

    public List<Snapshot> values_ = Collections.emptyList();

    private RouteProto() {
    }

    public static RouteProto access$5100() {
        return DEFAULT_INSTANCE;
    }

    public static RouteProto parseFrom(byte[] data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    // The list may be shared with the message it was copied from: edits go to a copy of it.
    private static List<Snapshot> mutableValues(RouteProto message) {
        message.values_ = new ArrayList<>(message.values_);
        return message.values_;
    }

    public static void access$5200(RouteProto message, int index, Snapshot value) {
        mutableValues(message).set(index, Objects.requireNonNull(value));
    }

    public static void access$5300(RouteProto message, Snapshot value) {
        mutableValues(message).add(Objects.requireNonNull(value));
    }

    public static void access$5400(RouteProto message, int index, Snapshot value) {
        mutableValues(message).add(index, Objects.requireNonNull(value));
    }

    public static void access$5500(RouteProto message, Iterable<? extends Snapshot> values) {
        List<Snapshot> list = mutableValues(message);
        for (Snapshot value : values) {
            list.add(Objects.requireNonNull(value));
        }
    }

    public static void access$5600(RouteProto message) {
        message.values_ = Collections.emptyList();
    }

    public static void access$5700(RouteProto message, int index) {
        mutableValues(message).remove(index);
    }

    @Override
    public Snapshot getValues(int index) {
        return values_.get(index);
    }

    @Override
    public int getValuesCount() {
        return values_.size();
    }

    @Override
    public List<Snapshot> getValuesList() {
        return values_;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RouteProto();
            case NEW_BUILDER:
                return new ValueListBuilder(null);
            case BUILD_MESSAGE_INFO:
                // One repeated message field, number 1.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[]{"values_", Snapshot.class});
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
