/*
 * Declares the read accessors shared by a data point message and its builder, so code can read
 * either one through a single type without knowing which it holds. The accessors come in groups: a
 * has/get pair for each optional field, a String getter with a ByteString twin for each text
 * field, count and index getters for the repeated series values, and count, contains, map,
 * or-default and or-throw lookups for each keyed map. The interface only declares them and keeps
 * no state of its own.
 */
package app.util;

/**
 * What a data point and its builder answer: its data type, times and zone offsets, ids, origin and
 * device, the values by name, the sub-type lists, the series values and the aggregates.
 */
public interface DataPointOrBuilder {
    java.util.List<SeriesValue> getSeriesValuesList();

    int getSeriesValuesCount();

    SeriesValue getSeriesValues(int index);

    /**
     * Each has method goes with the getter below it, so a caller can tell a field that was set
     * from one left at its default before reading it.
     */
    boolean hasUpdateTimeMillis();

    long getUpdateTimeMillis();

    boolean hasUid();

    String getUid();

    /**
     * The Bytes twin gives the same uid as a ByteString rather than as a String.
     */
    ByteString getUidBytes();

    boolean hasOriginSeriesUid();

    String getOriginSeriesUid();

    ByteString getOriginSeriesUidBytes();

    boolean hasOriginSampleUid();

    String getOriginSampleUid();

    ByteString getOriginSampleUidBytes();

    boolean hasDataType();

    NameMessage getDataType();

    int getSubTypeDataListsCount();

    boolean containsSubTypeDataLists(String key);

    /**
     * The deprecated map getter sits beside getSubTypeDataListsMap below, which has the same
     * return type; new code should call the Map form.
     */
    @Deprecated
    java.util.Map<String, app.util.RouteProto> getSubTypeDataLists();

    java.util.Map<String, app.util.RouteProto> getSubTypeDataListsMap();

    app.util.RouteProto getSubTypeDataListsOrDefault(String key, app.util.RouteProto defaultValue);

    app.util.RouteProto getSubTypeDataListsOrThrow(String key);

    boolean hasInstantTimeMillis();

    long getInstantTimeMillis();

    boolean hasStartTimeMillis();

    long getStartTimeMillis();

    /**
     * Times are in milliseconds and zone offsets are in seconds, so the two kinds of value need
     * their own units when combined.
     */
    boolean hasStartZoneOffsetSeconds();

    int getStartZoneOffsetSeconds();

    boolean hasEndTimeMillis();

    long getEndTimeMillis();

    boolean hasEndZoneOffsetSeconds();

    int getEndZoneOffsetSeconds();

    boolean hasZoneOffsetSeconds();

    int getZoneOffsetSeconds();

    boolean hasDataOrigin();

    DataOrigin getDataOrigin();

    boolean hasDevice();

    DeviceInfo getDevice();

    boolean hasAvg();

    ValueMap getAvg();

    boolean hasMax();

    ValueMap getMax();

    boolean hasMin();

    ValueMap getMin();

    boolean hasRecordingMethod();

    int getRecordingMethod();

    boolean hasClientId();

    String getClientId();

    ByteString getClientIdBytes();

    boolean hasClientVersion();

    long getClientVersion();

    int getValuesCount();

    boolean containsValues(String key);

    @Deprecated
    java.util.Map<String, app.util.Value> getValues();

    java.util.Map<String, app.util.Value> getValuesMap();

    app.util.Value getValuesOrDefault(String key, app.util.Value defaultValue);

    app.util.Value getValuesOrThrow(String key);
}
