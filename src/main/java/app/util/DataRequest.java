/*
 * Holds an aggregate query: a time spec, the data origins to count, the metric specs, and a slice
 * duration or slice period. It has no public setters. The package-visible static setters take the
 * message as their first argument so that MetricProtoBuilder can change a copy it owns. Both list
 * setters build the new list in full before assigning it, and dynamicMethod serves the generic
 * runtime in the same way as the other messages in this package.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An aggregate request: the time range, the apps whose data count, the metrics asked for and how
 * the range is sliced (by a duration in milliseconds or by a period). {@link MetricProtoBuilder}
 * edits it through the static setters.
 */
public final class DataRequest extends GeneratedMessage<DataRequest, MetricProtoBuilder> {
    private static final DataRequest DEFAULT_INSTANCE;

    /**
     * This is null until setTimeSpec is called, because it has no default value.
     */
    private TimeSpec timeSpec_;
    private List<DataOrigin> dataOrigin_ = Collections.emptyList();
    private List<DataFieldSpec> metricSpec_ = Collections.emptyList();
    /**
     * A zero slice duration and an empty slice period are the unset values. Setting one of them
     * leaves the other as it was, so a caller who wants only one kind of slicing must not set
     * both.
     */
    private long sliceDurationMillis_;
    private String slicePeriod_ = "";

    static {
        DataRequest request = new DataRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessage.registerDefaultInstance(DataRequest.class, request);
    }

    private DataRequest() {
    }

    public static DataRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static void setTimeSpec(DataRequest message, TimeSpec value) {
        // A null time spec throws NullPointerException here before the field changes.
        value.getClass();
        message.timeSpec_ = value;
    }

    /**
     * New origins are added after the existing ones, never in place of them. For example, adding
     * two origins to a request that already has one gives three. Because the copy is filled before
     * it is assigned, a null element leaves the old list in place.
     */
    static void addAllDataOrigin(DataRequest message, Iterable<? extends DataOrigin> values) {
        List<DataOrigin> list = new ArrayList<>(message.dataOrigin_);
        for (DataOrigin value : values) {
            value.getClass();
            list.add(value);
        }
        message.dataOrigin_ = list;
    }

    /**
     * Works the same way as addAllDataOrigin, but for the metric specs.
     */
    static void addAllMetricSpec(DataRequest message, Iterable<? extends DataFieldSpec> values) {
        List<DataFieldSpec> list = new ArrayList<>(message.metricSpec_);
        for (DataFieldSpec value : values) {
            value.getClass();
            list.add(value);
        }
        message.metricSpec_ = list;
    }

    static void setSliceDurationMillis(DataRequest message, long value) {
        // A long cannot be null, so there is no check here; a negative value is stored as given.
        message.sliceDurationMillis_ = value;
    }

    static void setSlicePeriod(DataRequest message, String value) {
        // The null check keeps slicePeriod_ non-null, so an empty string stays the only unset
        // marker.
        value.getClass();
        message.slicePeriod_ = value;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataRequest();
            case NEW_BUILDER:
                // The builder is made directly, not through createBuilder as newBuilder does.
                return new MetricProtoBuilder();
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
