/*
 * Holds one data point as optional scalar fields, optional nested messages, two string-keyed maps
 * and a list. Each scalar and nested field has its own bit in bitField0_, and the has-methods read
 * those bits. The maps and the list have no bit and show presence only through their counts. The
 * builder edits through package-private setters, mergers and clearers, and every map or list edit
 * replaces the field with a new collection instead of changing the one already handed out. Nested
 * getters never return null: an unset field yields the nested type's default instance.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One data point of a record: its data type, its times and zone offsets, its ids, where it came
 * from and the device, the values by name, the sub-type lists, the series values and the
 * aggregates. The builder (DataPointBuilder) edits it through the package methods after copying it.
 */
public final class DataPoint extends GeneratedMessage<DataPoint, DataPointBuilder> implements DataPointOrBuilder {
    private static final DataPoint DEFAULT_INSTANCE;

    /**
     * Presence bits follow the setters: 1 uid, 2 origin series uid, 4 origin sample uid, 8 client
     * id, 16 update time, 32 instant time, 64 start time, 128 end time, 256 client version, 512
     * start zone, 1024 end zone, 2048 zone, 4096 recording method, 8192 data type, 16384 origin,
     * 32768 device, then 0x10000, 0x20000 and 0x40000 for avg, max and min.
     */
    private int bitField0_;
    private String uid_ = "";
    private String originSeriesUid_ = "";
    private String originSampleUid_ = "";
    private String clientId_ = "";
    private long updateTimeMillis_;
    private long instantTimeMillis_;
    private long startTimeMillis_;
    private long endTimeMillis_;
    private long clientVersion_;
    private int startZoneOffsetSeconds_;
    private int endZoneOffsetSeconds_;
    private int zoneOffsetSeconds_;
    private int recordingMethod_;
    private NameMessage dataType_;
    private DataOrigin dataOrigin_;
    private DeviceInfo device_;
    private ValueMap avg_;
    private ValueMap max_;
    private ValueMap min_;
    /**
     * Starts as the shared empty map field; getMutableValuesMap swaps in a copy before the first
     * put, so edits made through this class go to the copy.
     */
    private MapField2<String, Value> values_ = MapField2.emptyMapField();
    private MapField2<String, RouteProto> subTypeDataLists_ = MapField2.emptyMapField();
    /**
     * Starts as the immutable empty list; each edit method copies it into an ArrayList before
     * changing it, and clearSeriesValues returns the field to it.
     */
    private List<SeriesValue> seriesValues_ = Collections.emptyList();

    static {
        DataPoint dataPoint = new DataPoint();
        DEFAULT_INSTANCE = dataPoint;
        GeneratedMessage.registerDefaultInstance(DataPoint.class, dataPoint);
    }

    private DataPoint() {
    }

    public static DataPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataPointBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataPointBuilder newBuilder(DataPoint prototype) {
        // Seeds the builder with the fields of prototype rather than with the empty default.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    void setUid(String value) {
        // A null value throws NullPointerException before the bit or the field changes.
        value.getClass();
        bitField0_ |= 1;
        uid_ = value;
    }

    void setUidBytes(ByteString value) {
        setUid(value.toStringUtf8());
    }

    void clearUid() {
        bitField0_ &= ~1;
        // Clears in this class write the literal default directly (an empty string, or 0 for
        // numbers) instead of reading it from the default instance.
        uid_ = "";
    }

    @Override
    public boolean hasUid() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getUid() {
        return uid_;
    }

    @Override
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    void setOriginSeriesUid(String value) {
        value.getClass();
        bitField0_ |= 2;
        originSeriesUid_ = value;
    }

    void setOriginSeriesUidBytes(ByteString value) {
        setOriginSeriesUid(value.toStringUtf8());
    }

    void clearOriginSeriesUid() {
        bitField0_ &= ~2;
        originSeriesUid_ = "";
    }

    @Override
    public boolean hasOriginSeriesUid() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public String getOriginSeriesUid() {
        return originSeriesUid_;
    }

    @Override
    public ByteString getOriginSeriesUidBytes() {
        return ByteString.copyFromUtf8(originSeriesUid_);
    }

    void setOriginSampleUid(String value) {
        value.getClass();
        bitField0_ |= 4;
        originSampleUid_ = value;
    }

    void setOriginSampleUidBytes(ByteString value) {
        setOriginSampleUid(value.toStringUtf8());
    }

    void clearOriginSampleUid() {
        bitField0_ &= ~4;
        originSampleUid_ = "";
    }

    @Override
    public boolean hasOriginSampleUid() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public String getOriginSampleUid() {
        return originSampleUid_;
    }

    @Override
    public ByteString getOriginSampleUidBytes() {
        return ByteString.copyFromUtf8(originSampleUid_);
    }

    void setClientId(String value) {
        value.getClass();
        bitField0_ |= 8;
        clientId_ = value;
    }

    void setClientIdBytes(ByteString value) {
        setClientId(value.toStringUtf8());
    }

    void clearClientId() {
        bitField0_ &= ~8;
        clientId_ = "";
    }

    @Override
    public boolean hasClientId() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public String getClientId() {
        return clientId_;
    }

    @Override
    public ByteString getClientIdBytes() {
        return ByteString.copyFromUtf8(clientId_);
    }

    void setUpdateTimeMillis(long value) {
        // The bit separates a set value from an unset one: setUpdateTimeMillis(0) leaves the value
        // at 0, the same as clearUpdateTimeMillis, but hasUpdateTimeMillis is true only in the
        // first case.
        bitField0_ |= 16;
        updateTimeMillis_ = value;
    }

    void clearUpdateTimeMillis() {
        bitField0_ &= ~16;
        updateTimeMillis_ = 0;
    }

    @Override
    public boolean hasUpdateTimeMillis() {
        return (bitField0_ & 16) != 0;
    }

    @Override
    public long getUpdateTimeMillis() {
        return updateTimeMillis_;
    }

    void setInstantTimeMillis(long value) {
        bitField0_ |= 32;
        instantTimeMillis_ = value;
    }

    void clearInstantTimeMillis() {
        bitField0_ &= ~32;
        instantTimeMillis_ = 0;
    }

    @Override
    public boolean hasInstantTimeMillis() {
        return (bitField0_ & 32) != 0;
    }

    @Override
    public long getInstantTimeMillis() {
        return instantTimeMillis_;
    }

    void setStartTimeMillis(long value) {
        bitField0_ |= 64;
        startTimeMillis_ = value;
    }

    void clearStartTimeMillis() {
        bitField0_ &= ~64;
        startTimeMillis_ = 0;
    }

    @Override
    public boolean hasStartTimeMillis() {
        return (bitField0_ & 64) != 0;
    }

    @Override
    public long getStartTimeMillis() {
        return startTimeMillis_;
    }

    void setEndTimeMillis(long value) {
        bitField0_ |= 128;
        endTimeMillis_ = value;
    }

    void clearEndTimeMillis() {
        bitField0_ &= ~128;
        endTimeMillis_ = 0;
    }

    @Override
    public boolean hasEndTimeMillis() {
        return (bitField0_ & 128) != 0;
    }

    @Override
    public long getEndTimeMillis() {
        return endTimeMillis_;
    }

    void setClientVersion(long value) {
        bitField0_ |= 256;
        clientVersion_ = value;
    }

    void clearClientVersion() {
        bitField0_ &= ~256;
        clientVersion_ = 0;
    }

    @Override
    public boolean hasClientVersion() {
        return (bitField0_ & 256) != 0;
    }

    @Override
    public long getClientVersion() {
        return clientVersion_;
    }

    void setStartZoneOffsetSeconds(int value) {
        bitField0_ |= 512;
        startZoneOffsetSeconds_ = value;
    }

    void clearStartZoneOffsetSeconds() {
        bitField0_ &= ~512;
        startZoneOffsetSeconds_ = 0;
    }

    @Override
    public boolean hasStartZoneOffsetSeconds() {
        return (bitField0_ & 512) != 0;
    }

    @Override
    public int getStartZoneOffsetSeconds() {
        return startZoneOffsetSeconds_;
    }

    void setEndZoneOffsetSeconds(int value) {
        bitField0_ |= 1024;
        endZoneOffsetSeconds_ = value;
    }

    void clearEndZoneOffsetSeconds() {
        bitField0_ &= ~1024;
        endZoneOffsetSeconds_ = 0;
    }

    @Override
    public boolean hasEndZoneOffsetSeconds() {
        return (bitField0_ & 1024) != 0;
    }

    @Override
    public int getEndZoneOffsetSeconds() {
        return endZoneOffsetSeconds_;
    }

    void setZoneOffsetSeconds(int value) {
        bitField0_ |= 2048;
        zoneOffsetSeconds_ = value;
    }

    void clearZoneOffsetSeconds() {
        bitField0_ &= ~2048;
        zoneOffsetSeconds_ = 0;
    }

    @Override
    public boolean hasZoneOffsetSeconds() {
        return (bitField0_ & 2048) != 0;
    }

    @Override
    public int getZoneOffsetSeconds() {
        return zoneOffsetSeconds_;
    }

    void setRecordingMethod(int value) {
        bitField0_ |= 4096;
        // Stored as a bare int with no range check; any value, including a negative one, is kept
        // as given.
        recordingMethod_ = value;
    }

    void clearRecordingMethod() {
        bitField0_ &= ~4096;
        recordingMethod_ = 0;
    }

    @Override
    public boolean hasRecordingMethod() {
        return (bitField0_ & 4096) != 0;
    }

    @Override
    public int getRecordingMethod() {
        return recordingMethod_;
    }

    void setDataType(NameMessage value) {
        value.getClass();
        dataType_ = value;
        bitField0_ |= 8192;
    }

    // A dataType already set takes the fields that value holds; else value is set as it is.
    void mergeDataType(NameMessage value) {
        value.getClass();
        // Identity comparison: an unset field or the shared default is replaced outright, while
        // any other existing value, even an empty one built separately, is merged with value
        // through a builder.
        if (dataType_ == null || dataType_ == NameMessage.getDefaultInstance()) {
            dataType_ = value;
        } else {
            dataType_ = dataType_.createBuilder(dataType_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 8192;
    }

    void clearDataType() {
        // Stored as null; getDataType turns that back into the default instance, so readers never
        // see null.
        dataType_ = null;
        bitField0_ &= ~8192;
    }

    @Override
    public boolean hasDataType() {
        return (bitField0_ & 8192) != 0;
    }

    @Override
    public NameMessage getDataType() {
        return dataType_ == null ? NameMessage.getDefaultInstance() : dataType_;
    }

    void setDataOrigin(DataOrigin value) {
        value.getClass();
        // Replaces any existing origin whole; only mergeDataOrigin combines the old and new
        // fields.
        dataOrigin_ = value;
        bitField0_ |= 16384;
    }

    // A dataOrigin already set takes the fields that value holds; else value is set as it is.
    void mergeDataOrigin(DataOrigin value) {
        value.getClass();
        if (dataOrigin_ == null || dataOrigin_ == DataOrigin.getDefaultInstance()) {
            dataOrigin_ = value;
        } else {
            // The builder is seeded from the current origin, the fields set in value override it,
            // and buildPartial skips the initialization check.
            dataOrigin_ = dataOrigin_.createBuilder(dataOrigin_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 16384;
    }

    void clearDataOrigin() {
        dataOrigin_ = null;
        bitField0_ &= ~16384;
    }

    @Override
    public boolean hasDataOrigin() {
        return (bitField0_ & 16384) != 0;
    }

    @Override
    public DataOrigin getDataOrigin() {
        return dataOrigin_ == null ? DataOrigin.getDefaultInstance() : dataOrigin_;
    }

    void setDevice(DeviceInfo value) {
        value.getClass();
        device_ = value;
        bitField0_ |= 32768;
    }

    // A device already set takes the fields that value holds; else value is set as it is.
    void mergeDevice(DeviceInfo value) {
        value.getClass();
        if (device_ == null || device_ == DeviceInfo.getDefaultInstance()) {
            device_ = value;
        } else {
            device_ = device_.createBuilder(device_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 32768;
    }

    void clearDevice() {
        device_ = null;
        bitField0_ &= ~32768;
    }

    @Override
    public boolean hasDevice() {
        return (bitField0_ & 32768) != 0;
    }

    @Override
    public DeviceInfo getDevice() {
        return device_ == null ? DeviceInfo.getDefaultInstance() : device_;
    }

    void setAvg(ValueMap value) {
        value.getClass();
        avg_ = value;
        bitField0_ |= 0x10000;
    }

    // A avg already set takes the fields that value holds; else value is set as it is.
    void mergeAvg(ValueMap value) {
        value.getClass();
        // Same rule as the other merges: identity with the default instance decides between
        // replacing and merging field by field.
        if (avg_ == null || avg_ == ValueMap.getDefaultInstance()) {
            avg_ = value;
        } else {
            avg_ = avg_.createBuilder(avg_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 0x10000;
    }

    void clearAvg() {
        avg_ = null;
        bitField0_ &= ~0x10000;
    }

    @Override
    public boolean hasAvg() {
        return (bitField0_ & 0x10000) != 0;
    }

    @Override
    public ValueMap getAvg() {
        return avg_ == null ? ValueMap.getDefaultInstance() : avg_;
    }

    void setMax(ValueMap value) {
        value.getClass();
        max_ = value;
        bitField0_ |= 0x20000;
    }

    // A max already set takes the fields that value holds; else value is set as it is.
    void mergeMax(ValueMap value) {
        value.getClass();
        if (max_ == null || max_ == ValueMap.getDefaultInstance()) {
            max_ = value;
        } else {
            max_ = max_.createBuilder(max_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 0x20000;
    }

    void clearMax() {
        max_ = null;
        bitField0_ &= ~0x20000;
    }

    @Override
    public boolean hasMax() {
        return (bitField0_ & 0x20000) != 0;
    }

    @Override
    public ValueMap getMax() {
        return max_ == null ? ValueMap.getDefaultInstance() : max_;
    }

    void setMin(ValueMap value) {
        value.getClass();
        min_ = value;
        bitField0_ |= 0x40000;
    }

    // A min already set takes the fields that value holds; else value is set as it is.
    void mergeMin(ValueMap value) {
        value.getClass();
        if (min_ == null || min_ == ValueMap.getDefaultInstance()) {
            min_ = value;
        } else {
            min_ = min_.createBuilder(min_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 0x40000;
    }

    void clearMin() {
        min_ = null;
        bitField0_ &= ~0x40000;
    }

    @Override
    public boolean hasMin() {
        return (bitField0_ & 0x40000) != 0;
    }

    @Override
    public ValueMap getMin() {
        return min_ == null ? ValueMap.getDefaultInstance() : min_;
    }

    // A new copy on every edit, so a built message never shares a map that changes.
    Map<String, Value> getMutableValuesMap() {
        // The caller must write into the returned map. The field now refers to the copy, so a view
        // from getValuesMap taken before this call wraps the old map and does not show the new
        // entries.
        values_ = values_.mutableCopy();
        return values_;
    }

    @Override
    public int getValuesCount() {
        // The count is the only presence signal for this map, since it has no bit.
        return values_.size();
    }

    @Override
    public boolean containsValues(String key) {
        // A null key throws NullPointerException before the lookup.
        key.getClass();
        return values_.containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, Value> getValues() {
        // Returns the same read-only view as getValuesMap.
        return getValuesMap();
    }

    @Override
    public Map<String, Value> getValuesMap() {
        // A read-only wrapper around the current map; puts must go through getMutableValuesMap.
        return Collections.unmodifiableMap(values_);
    }

    @Override
    public Value getValuesOrDefault(String key, Value defaultValue) {
        key.getClass();
        // An absent key yields defaultValue, which may itself be null; a present key returns its
        // stored entry.
        return values_.containsKey(key) ? values_.get(key) : defaultValue;
    }

    @Override
    public Value getValuesOrThrow(String key) {
        key.getClass();
        // An absent key throws IllegalArgumentException, unlike the OrDefault form, so callers
        // expecting absence should check containsValues first.
        if (!values_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return values_.get(key);
    }

    // A new copy on every edit, so a built message never shares a map that changes.
    Map<String, RouteProto> getMutableSubTypeDataListsMap() {
        // Follows the same copy-then-return rule as getMutableValuesMap: a view taken earlier
        // keeps wrapping the old map.
        subTypeDataLists_ = subTypeDataLists_.mutableCopy();
        return subTypeDataLists_;
    }

    @Override
    public int getSubTypeDataListsCount() {
        return subTypeDataLists_.size();
    }

    @Override
    public boolean containsSubTypeDataLists(String key) {
        key.getClass();
        return subTypeDataLists_.containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, RouteProto> getSubTypeDataLists() {
        return getSubTypeDataListsMap();
    }

    @Override
    public Map<String, RouteProto> getSubTypeDataListsMap() {
        return Collections.unmodifiableMap(subTypeDataLists_);
    }

    @Override
    public RouteProto getSubTypeDataListsOrDefault(String key, RouteProto defaultValue) {
        key.getClass();
        // A missing key returns defaultValue unchanged.
        return subTypeDataLists_.containsKey(key) ? subTypeDataLists_.get(key) : defaultValue;
    }

    @Override
    public RouteProto getSubTypeDataListsOrThrow(String key) {
        key.getClass();
        // A missing key throws IllegalArgumentException.
        if (!subTypeDataLists_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return subTypeDataLists_.get(key);
    }

    // Each edit of the series works on a new copy of the list.
    void setSeriesValues(int index, SeriesValue value) {
        value.getClass();
        // The copy is made before set, so an out-of-range index throws IndexOutOfBoundsException
        // while the field already points at an identical copy; the contents stay the same.
        seriesValues_ = new ArrayList<>(seriesValues_);
        seriesValues_.set(index, value);
    }

    void addSeriesValues(SeriesValue value) {
        value.getClass();
        seriesValues_ = new ArrayList<>(seriesValues_);
        seriesValues_.add(value);
    }

    void addSeriesValues(int index, SeriesValue value) {
        value.getClass();
        seriesValues_ = new ArrayList<>(seriesValues_);
        // Inserts at index and shifts later entries right; for example, index 1 on [a, b] gives
        // [a, value, b].
        seriesValues_.add(index, value);
    }

    void addAllSeriesValues(Iterable<? extends SeriesValue> values) {
        // Collects into a local list and assigns it only at the end, so a null element partway
        // through, as in [a, null], throws at the null and the field keeps its old list without a.
        List<SeriesValue> list = new ArrayList<>(seriesValues_);
        for (SeriesValue value : values) {
            value.getClass();
            list.add(value);
        }
        seriesValues_ = list;
    }

    void clearSeriesValues() {
        // Returns to the shared empty list; the next add copies it into an ArrayList.
        seriesValues_ = Collections.emptyList();
    }

    void removeSeriesValues(int index) {
        seriesValues_ = new ArrayList<>(seriesValues_);
        seriesValues_.remove(index);
    }

    @Override
    public List<SeriesValue> getSeriesValuesList() {
        // Returns the field itself; later edits replace the field with a new list, so a list
        // obtained here keeps the contents it had.
        return seriesValues_;
    }

    @Override
    public int getSeriesValuesCount() {
        return seriesValues_.size();
    }

    @Override
    public SeriesValue getSeriesValues(int index) {
        // The index must lie from 0 to count minus 1; otherwise the list throws
        // IndexOutOfBoundsException.
        return seriesValues_.get(index);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        // The base class's operation hook; here the builder is created with no argument, and
        // operations not listed throw UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataPoint();
            case NEW_BUILDER:
                return new DataPointBuilder();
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
