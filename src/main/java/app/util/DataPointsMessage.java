/*
 * Holds the list of data points in a request and lets its builder edit it in the package. Every
 * edit swaps in a fresh list instead of changing the current one, so a list already handed out by
 * getDataPointList keeps its contents. A static block creates one shared default instance and
 * registers it; newBuilder and parseFrom both start from it. dynamicMethod answers the generic
 * message runtime's requests for new instances, builders, the default instance and a parser.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The data points of an insert or update request. The builder (DataPointsBuilder) edits them
 * after copying the message.
 */
public final class DataPointsMessage extends GeneratedMessage<DataPointsMessage, DataPointsBuilder> implements DataPointsOrBuilder {
    /**
     * The wire field number of the repeated data point field.
     */
    public static final int DATA_POINT_FIELD_NUMBER = 1;
    private static final DataPointsMessage DEFAULT_INSTANCE;

    /**
     * This starts as the shared immutable empty list, so it cannot be changed in place; that is
     * one reason every edit copies it first.
     */
    private List<DataPoint> dataPoint_ = Collections.emptyList();

    static {
        // The default instance is registered in the static initializer, so it is in place before
        // newBuilder or parseFrom can run.
        DataPointsMessage message = new DataPointsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(DataPointsMessage.class, message);
    }

    private DataPointsMessage() {
    }

    public static DataPointsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataPointsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataPointsMessage parseFrom(byte[] data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    // Each edit of the data points works on a new copy of the list.
    void setDataPoint(int index, DataPoint value) {
        // Calling getClass on a null value throws NullPointerException before the list is touched,
        // so a null is never stored.
        value.getClass();
        dataPoint_ = new ArrayList<>(dataPoint_);
        dataPoint_.set(index, value);
    }

    void addDataPoint(DataPoint value) {
        value.getClass();
        dataPoint_ = new ArrayList<>(dataPoint_);
        dataPoint_.add(value);
    }

    void addDataPoint(int index, DataPoint value) {
        value.getClass();
        dataPoint_ = new ArrayList<>(dataPoint_);
        dataPoint_.add(index, value);
    }

    /**
     * The whole new list is built before the field is assigned. If the third of five values is
     * null, the throw leaves dataPoint_ exactly as it was, with none of the values added.
     */
    void addAllDataPoint(Iterable<? extends DataPoint> values) {
        List<DataPoint> list = new ArrayList<>(dataPoint_);
        for (DataPoint value : values) {
            value.getClass();
            list.add(value);
        }
        dataPoint_ = list;
    }

    void clearDataPoint() {
        // Clearing goes back to the shared empty list rather than to an empty copy.
        dataPoint_ = Collections.emptyList();
    }

    void removeDataPoint(int index) {
        // The copy is assigned before remove runs, so a bad index throws IndexOutOfBoundsException
        // and leaves the field as a copy with unchanged contents.
        dataPoint_ = new ArrayList<>(dataPoint_);
        dataPoint_.remove(index);
    }

    @Override
    public List<DataPoint> getDataPointList() {
        // The live field is returned without a copy; later edits replace the field, so this list
        // keeps the contents it had when it was returned.
        return dataPoint_;
    }

    @Override
    public int getDataPointCount() {
        return dataPoint_.size();
    }

    @Override
    public DataPoint getDataPoint(int index) {
        return dataPoint_.get(index);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataPointsMessage();
            case NEW_BUILDER:
                // The builder is made with a null argument here; newBuilder instead goes through
                // createBuilder on the default instance.
                return new DataPointsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, so the runtime never checks
                // for missing fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
