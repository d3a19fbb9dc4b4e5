/*
 * Holds one page of a data point read: an ordered list of DataPoint messages and an optional
 * next-page token whose presence is bit 1 of bitField0_. The builder edits an instance through the
 * public static access methods, each of which forwards to a package-private list method or sets
 * the token directly. Every list edit copies the current list before changing it, so later edits
 * do not alter a list already returned by getDataPointList. parseFrom turns serialized bytes into
 * an instance, using the registered default instance as the prototype.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A page of data points as a read answers it, with the token of the next page. The builder
 * (DataPointListBuilder) edits it through the static access methods.
 */
public final class DataPointList extends GeneratedMessage<DataPointList, DataPointListBuilder> implements DataPointListView {
    public static final int DATA_POINT_FIELD_NUMBER = 1;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 2;
    private static final DataPointList DEFAULT_INSTANCE;

    private int bitField0_;
    private List<DataPoint> dataPoint_ = Collections.emptyList();
    private String pageToken_ = "";

    static {
        DataPointList list = new DataPointList();
        DEFAULT_INSTANCE = list;
        GeneratedMessage.registerDefaultInstance(DataPointList.class, list);
    }

    private DataPointList() {
    }

    public static DataPointList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataPointListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype; the static block has set it by the time any
     * static method runs.
     */
    public static DataPointList parseFrom(byte[] data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataPointList access$1700() {
        return DEFAULT_INSTANCE;
    }

    public static void access$1800(DataPointList message, int index, DataPoint value) {
        // Forwards to setDataPointAt; an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        message.setDataPointAt(index, value);
    }

    public static void access$1900(DataPointList message, DataPoint value) {
        message.addDataPointLast(value);
    }

    public static void access$2000(DataPointList message, int index, DataPoint value) {
        message.addDataPointAt(index, value);
    }

    public static void access$2100(DataPointList message, Iterable<? extends DataPoint> values) {
        // Forwards to addAllDataPoints, which keeps the old list if any element is null.
        message.addAllDataPoints(values);
    }

    public static void access$2200(DataPointList message) {
        message.clearDataPoints();
    }

    public static void access$2300(DataPointList message, int index) {
        message.removeDataPointAt(index);
    }

    public static void access$2400(DataPointList message, String value) {
        // The null check runs before the bit and the token change.
        value.getClass();
        message.bitField0_ |= 1;
        message.pageToken_ = value;
    }

    public static void access$2500(DataPointList message) {
        message.bitField0_ &= ~1;
        // Resets the token to the default instance's value and clears bit 1, so hasPageToken turns
        // false.
        message.pageToken_ = DEFAULT_INSTANCE.pageToken_;
    }

    public static void access$2600(DataPointList message, ByteString value) {
        access$2400(message, value.toStringUtf8());
    }

    // Each edit of the data points works on a new copy of the list.
    void setDataPointAt(int index, DataPoint value) {
        value.getClass();
        // The copy comes first, so the list that earlier readers hold is never the one being set.
        dataPoint_ = new ArrayList<>(dataPoint_);
        dataPoint_.set(index, value);
    }

    void addDataPointLast(DataPoint value) {
        value.getClass();
        dataPoint_ = new ArrayList<>(dataPoint_);
        dataPoint_.add(value);
    }

    void addDataPointAt(int index, DataPoint value) {
        value.getClass();
        dataPoint_ = new ArrayList<>(dataPoint_);
        dataPoint_.add(index, value);
    }

    void addAllDataPoints(Iterable<? extends DataPoint> values) {
        // Builds the new list locally and assigns it last, so a null element throws while
        // dataPoint_ still holds its previous list.
        List<DataPoint> list = new ArrayList<>(dataPoint_);
        for (DataPoint value : values) {
            value.getClass();
            list.add(value);
        }
        dataPoint_ = list;
    }

    void clearDataPoints() {
        // Back to the shared immutable empty list; the next add copies it into an ArrayList.
        dataPoint_ = Collections.emptyList();
    }

    void removeDataPointAt(int index) {
        dataPoint_ = new ArrayList<>(dataPoint_);
        // Removes by position, so index 0 on [a, b] leaves [b]; an out-of-range index throws after
        // the copy, with the contents unchanged.
        dataPoint_.remove(index);
    }

    @Override
    public List<DataPoint> getDataPointList() {
        // Returns the field itself; because each edit installs a new list, a list obtained here
        // keeps its contents.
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
    public String getPageToken() {
        return pageToken_;
    }

    @Override
    public ByteString getPageTokenBytes() {
        return ByteString.copyFromUtf8(pageToken_);
    }

    @Override
    public boolean hasPageToken() {
        // True only after a token was set and not cleared, even if the token set equals the
        // default.
        return (bitField0_ & 1) != 0;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        // The base class's operation hook; operations not listed throw
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataPointList();
            case NEW_BUILDER:
                return new DataPointListBuilder(null);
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
