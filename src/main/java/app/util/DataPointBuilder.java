/*
 * Builds a DataPoint by keeping one instance and sending nearly every read and write through an
 * integer code. Each typed method passes its code and arguments to dispatchBuilder. That method
 * reduces the code by a divisor taken from DispatchKeys.modulusKey(). If no case matches, it hands
 * the reduced value to dispatchMapsAndFlags, then to dispatchClearsAndGetters, then to the
 * superclass dispatch. Mutating cases call copyOnWrite() before writing through instance and yield
 * the builder, while reading cases yield a boxed value that the typed method casts back. The
 * series list accessors, the two map sizes and views, and the deprecated map getters read instance
 * directly, with no dispatch.
 */
package app.util;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Implements DataPointOrBuilder, so code that only reads can take either this builder or a
 * DataPoint; every getter here answers from the builder's current instance, and each setter
 * returns whatever the dispatch chain yields, which the mutating cases set to this builder for
 * chaining.
 */
public final class DataPointBuilder extends GeneratedBuilder<DataPoint, DataPointBuilder> implements DataPointOrBuilder {
    DataPointBuilder () {
        // The constructor is package-private, so only code in app.util can create builders. The
        // starting instance is the one DataPoint.getDefaultInstance() returns, and every later
        // write in this class is preceded by a call to copyOnWrite().
        super(DataPoint.getDefaultInstance());
    }

    @Override
    public java.util.List<SeriesValue> getSeriesValuesList() {
        // Wraps the instance's list in an unmodifiable view, so callers cannot add or remove
        // series values through the returned list; changes go through the add, set, remove and
        // clear methods below, each of which calls copyOnWrite() first.
        return Collections.unmodifiableList(
                ((DataPoint) instance).getSeriesValuesList());
    }

    @Override
    public int getSeriesValuesCount() {
        // Reads instance directly instead of dispatching, so there is no boxed result to cast and
        // the count does not depend on the divisor used by the dispatch chain.
        return ((DataPoint) instance).getSeriesValuesCount();
    }

    @Override
    public SeriesValue getSeriesValues(int index) {
        // The index is handed straight to DataPoint.getSeriesValues; this class does no bounds
        // check of its own, so any out-of-range behaviour comes from DataPoint.
        return ((DataPoint) instance).getSeriesValues(index);
    }

    public DataPointBuilder setSeriesValues(
            int index, SeriesValue value) {
        // The int index is autoboxed to Integer and the value passed as is; the handling case
        // unboxes args[0] as Integer and casts args[1] to SeriesValue, so the argument order
        // index-then-value must be kept or a ClassCastException follows.
        return (DataPointBuilder) dispatchBuilder(440878, index,value);
    }

    public DataPointBuilder setSeriesValues(
            int index, StructBuilder builderForValue) {
        // The StructBuilder is not kept by this class: the handling case calls build() on it and
        // casts the result to SeriesValue before storing it at index, so build() must produce a
        // SeriesValue, and a null builderForValue throws NullPointerException at that call.
        return (DataPointBuilder) dispatchBuilder(233748, index,builderForValue);
    }

    public DataPointBuilder addSeriesValues(SeriesValue value) {
        // Appends to the end of the list; the handling case casts args[0] to SeriesValue, calls
        // copyOnWrite(), then calls addSeriesValues on instance.
        return (DataPointBuilder) dispatchBuilder(483306, value);
    }

    public DataPointBuilder addSeriesValues(
            int index, SeriesValue value) {
        // Inserts at index instead of appending; the arguments reach the case as index first and
        // value second, the same order setSeriesValues uses, so both overloads can share the
        // unboxing pattern.
        return (DataPointBuilder) dispatchBuilder(5314, index,value);
    }

    public DataPointBuilder addSeriesValues(
            StructBuilder builderForValue) {
        // Appending from a builder builds the value at call time; the case casts the built object
        // to SeriesValue, so a builder producing any other type throws ClassCastException after
        // copyOnWrite() has already run.
        return (DataPointBuilder) dispatchBuilder(419573, builderForValue);
    }

    public DataPointBuilder addSeriesValues(
            int index, StructBuilder builderForValue) {
        return (DataPointBuilder) dispatchBuilder(180576, index, builderForValue);
    }

    public DataPointBuilder addAllSeriesValues(
            Iterable<? extends SeriesValue> values) {
        // The Iterable is passed through untouched as args[0] and handed to
        // DataPoint.addAllSeriesValues after copyOnWrite(); how the elements are read and checked
        // is up to that method.
        return (DataPointBuilder) dispatchBuilder(249618, values);
    }

    public DataPointBuilder removeSeriesValues(int index) {
        // The index is unboxed from args[0] and given to DataPoint.removeSeriesValues;
        // copyOnWrite() runs before the removal, so it has already happened even when the removal
        // itself throws for a bad index.
        return (DataPointBuilder) dispatchBuilder(239033, index);
    }

    public DataPointBuilder clearSeriesValues() {
        // Empties the whole series list in one call after copyOnWrite(); the result is this
        // builder, as for the other mutating methods.
        return (DataPointBuilder) dispatchBuilder(525809);
    }

    @Override
    public boolean hasUpdateTimeMillis() {
        // The Boolean cast depends on the code reaching a case that yields a boolean; if a code
        // landed on a mutating case instead, dispatch would return the builder and this cast would
        // throw ClassCastException. The same holds for every typed getter that casts the dispatch
        // result.
        return (Boolean) dispatchBuilder(209342);
    }

    @Override
    public long getUpdateTimeMillis() {
        // Unboxes the Long that the reading case returns; the cast type must match the primitive
        // the DataPoint getter returns, long here, or the call fails with ClassCastException.
        return (Long) dispatchBuilder(299438);
    }

    public DataPointBuilder setUpdateTimeMillis(long value) {
        // The long argument is autoboxed to Long, matching the (Long) cast in the handling case;
        // sending an Integer through dispatch() for this field would fail at that cast, since an
        // Integer is not widened to Long when cast.
        return (DataPointBuilder) dispatchBuilder(170022, value);
    }

    public DataPointBuilder clearUpdateTimeMillis() {
        // Clearing is a write like any other and goes through copyOnWrite(); what
        // hasUpdateTimeMillis() reports afterwards is decided by DataPoint.clearUpdateTimeMillis.
        return (DataPointBuilder) dispatchBuilder(408972);
    }

    @Override
    public boolean hasUid() {
        return (Boolean) dispatchBuilder(262450);
    }

    @Override
    public String getUid() {
        // Returns the String form of the uid, while getUidBytes returns the ByteString form; both
        // read the same instance, so each reflects the latest setUid, setUidBytes or clearUid call
        // made on this builder.
        return (String) dispatchBuilder(410959);
    }

    @Override
    public ByteString getUidBytes() {
        return (ByteString) dispatchBuilder(49812);
    }

    public DataPointBuilder setUid(String value) {
        // The handling case casts the value to String and passes it to DataPoint.setUid after
        // copyOnWrite(); this class adds no null check, so null handling is whatever
        // DataPoint.setUid does.
        return (DataPointBuilder) dispatchBuilder(345283, value);
    }

    public DataPointBuilder setUidBytes(ByteString value) {
        // The ByteString counterpart of setUid; the case casts args[0] to ByteString, so passing a
        // String through dispatch() with this code fails at that cast.
        return (DataPointBuilder) dispatchBuilder(148777, value);
    }

    public DataPointBuilder clearUid() {
        return (DataPointBuilder) dispatchBuilder(334617);
    }

    @Override
    public boolean hasOriginSeriesUid() {
        return (Boolean) dispatchBuilder(437683);
    }

    @Override
    public String getOriginSeriesUid() {
        return (String) dispatchBuilder(442557);
    }

    @Override
    public ByteString getOriginSeriesUidBytes() {
        return (ByteString) dispatchBuilder(192941);
    }

    public DataPointBuilder setOriginSeriesUid(
            String value) {
        // Same pattern as setUid: cast to String in the case, copyOnWrite(), then
        // DataPoint.setOriginSeriesUid; setOriginSeriesUidBytes is the ByteString form.
        return (DataPointBuilder) dispatchBuilder(47860, value);
    }

    public DataPointBuilder setOriginSeriesUidBytes(ByteString value) {
        return (DataPointBuilder) dispatchBuilder(499296, value);
    }

    public DataPointBuilder clearOriginSeriesUid() {
        return (DataPointBuilder) dispatchBuilder(207147);
    }

    @Override
    public boolean hasOriginSampleUid() {
        return (Boolean) dispatchBuilder(278352);
    }

    @Override
    public String getOriginSampleUid() {
        return (String) dispatchBuilder(166383);
    }

    @Override
    public ByteString getOriginSampleUidBytes() {
        return (ByteString) dispatchBuilder(511599);
    }

    public DataPointBuilder setOriginSampleUid(
            String value) {
        // The origin sample uid follows the same String and ByteString pair as uid and origin
        // series uid, each with its own has, get, set and clear entry.
        return (DataPointBuilder) dispatchBuilder(90346, value);
    }

    public DataPointBuilder setOriginSampleUidBytes(ByteString value) {
        return (DataPointBuilder) dispatchBuilder(175323, value);
    }

    public DataPointBuilder clearOriginSampleUid() {
        return (DataPointBuilder) dispatchBuilder(58438);
    }

    @Override
    public boolean hasDataType() {
        return (Boolean) dispatchBuilder(421706);
    }

    @Override
    public NameMessage getDataType() {
        // Returns the nested message exactly as DataPoint.getDataType hands it back; this class
        // adds no wrapping or defaulting of its own.
        return (NameMessage) dispatchBuilder(6680);
    }

    public DataPointBuilder setDataType(
            NameMessage value) {
        // Replaces the whole DataType message through DataPoint.setDataType, whereas mergeDataType
        // hands the value to DataPoint.mergeDataType instead; choose by which DataPoint behaviour
        // is wanted.
        return (DataPointBuilder) dispatchBuilder(446173, value);
    }

    public DataPointBuilder setDataType(
            NameMessageBuilder builderForValue) {
        // The NameMessageBuilder itself is not stored; the handling case calls build() after
        // copyOnWrite(), casts the result to NameMessage and passes that to setDataType.
        return (DataPointBuilder) dispatchBuilder(233732, builderForValue);
    }

    public DataPointBuilder mergeDataType(
            NameMessage value) {
        return (DataPointBuilder) dispatchBuilder(446154, value);
    }

    public DataPointBuilder clearDataType() {
        return (DataPointBuilder) dispatchBuilder(382402);
    }

    @Override
    public int getSubTypeDataListsCount() {
        // Counts entries by reading the instance's map directly, so it always equals
        // getSubTypeDataListsMap().size() at the same moment.
        return ((DataPoint) instance).getSubTypeDataListsMap().size();
    }

    @Override
    public boolean containsSubTypeDataLists(
            String key) {
        // A null key throws NullPointerException from Objects.requireNonNull in the handling case
        // before the map is consulted; otherwise the result is containsKey on the instance's map,
        // boxed to Boolean.
        return (Boolean) dispatchBuilder(202563, key);
    }

    /**
     * Use {@link #getSubTypeDataListsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, app.util.RouteProto> getSubTypeDataLists() {
        // Returns the same unmodifiable view as getSubTypeDataListsMap, so the two names behave
        // alike.
        return getSubTypeDataListsMap();
    }

    @Override
    public java.util.Map<String, app.util.RouteProto> getSubTypeDataListsMap() {
        // The view is unmodifiable, so entries change only through the put, putAll, remove and
        // clear methods below, each of which calls copyOnWrite() before changing the mutable map.
        return Collections.unmodifiableMap(
                ((DataPoint) instance).getSubTypeDataListsMap());
    }

    @Override
    public /* nullable */
    app.util.RouteProto getSubTypeDataListsOrDefault(
            String key,
            /* nullable */
            app.util.RouteProto defaultValue) {
        // The case starts with defaultValue and replaces it only when containsKey finds the key.
        // For example, with the map holding only key a and a call with key b and default d, the
        // result is d, which may be null since the default is not checked.
        return (app.util.RouteProto) dispatchBuilder(469304, key, defaultValue);
    }

    @Override
    public app.util.RouteProto getSubTypeDataListsOrThrow(
            String key) {
        // Unlike the OrDefault form, a missing key throws IllegalArgumentException with no
        // message; a null key is caught first by Objects.requireNonNull and throws
        // NullPointerException instead.
        return (app.util.RouteProto) dispatchBuilder(230310, key);
    }

    public DataPointBuilder clearSubTypeDataLists() {
        // The handling case empties the map through getMutableSubTypeDataListsMap().clear() after
        // copyOnWrite(), not through a dedicated clear method on DataPoint.
        return (DataPointBuilder) dispatchBuilder(138109);
    }

    public DataPointBuilder removeSubTypeDataLists(
            String key) {

        // A null key is rejected with NullPointerException before copyOnWrite() runs; removing a
        // key that is absent leaves the map unchanged, following the Map.remove contract.
        return (DataPointBuilder) dispatchBuilder(138125, key);
    }

    public DataPointBuilder putSubTypeDataLists(
            String key,
            app.util.RouteProto value) {

        // Both key and value are checked non-null before copyOnWrite(), so a rejected put throws
        // without touching instance; a key already present has its value replaced, following the
        // Map.put contract.
        return (DataPointBuilder) dispatchBuilder(430227, key, value);
    }

    public DataPointBuilder putAllSubTypeDataLists(
            Map<String, app.util.RouteProto> values) {
        // The whole map is passed to putAll on the mutable map after copyOnWrite(); entries whose
        // keys are already present are replaced by the incoming values.
        return (DataPointBuilder) dispatchBuilder(74388, values);
    }

    @Override
    public boolean hasInstantTimeMillis() {
        // Instant, start and end times are separate fields, each with its own has, get, set and
        // clear entry; a time set on one is not read back by another.
        return (Boolean) dispatchBuilder(527949);
    }

    @Override
    public long getInstantTimeMillis() {
        return (Long) dispatchBuilder(129029);
    }

    public DataPointBuilder setInstantTimeMillis(long value) {
        // The value is passed to DataPoint.setInstantTimeMillis as given; this class applies no
        // range or unit check.
        return (DataPointBuilder) dispatchBuilder(339958, value);
    }

    public DataPointBuilder clearInstantTimeMillis() {
        return (DataPointBuilder) dispatchBuilder(499248);
    }

    @Override
    public boolean hasStartTimeMillis() {
        return (Boolean) dispatchBuilder(50003);
    }

    @Override
    public long getStartTimeMillis() {
        return (Long) dispatchBuilder(86897);
    }

    public DataPointBuilder setStartTimeMillis(long value) {
        // Start and end times are set independently; nothing in this class compares them, so a
        // start later than the end is passed through as given.
        return (DataPointBuilder) dispatchBuilder(196573, value);
    }

    public DataPointBuilder clearStartTimeMillis() {
        return (DataPointBuilder) dispatchBuilder(10643);
    }

    @Override
    public boolean hasStartZoneOffsetSeconds() {
        return (Boolean) dispatchBuilder(257133);
    }

    @Override
    public int getStartZoneOffsetSeconds() {
        // Zone offsets unbox an Integer, unlike the time getters, which unbox Long; the reading
        // case boxes the int from DataPoint.getStartZoneOffsetSeconds to match.
        return (Integer) dispatchBuilder(432114);
    }

    public DataPointBuilder setStartZoneOffsetSeconds(int value) {
        // The int argument is boxed to Integer to match the handling case's (Integer) cast; the
        // offset stays an int number of seconds, and this class does no range check on it.
        return (DataPointBuilder) dispatchBuilder(26622, value);
    }

    public DataPointBuilder clearStartZoneOffsetSeconds() {
        return (DataPointBuilder) dispatchBuilder(239017);
    }

    @Override
    public boolean hasEndTimeMillis() {
        return (Boolean) dispatchBuilder(219899);
    }

    @Override
    public long getEndTimeMillis() {
        return (Long) dispatchBuilder(410383);
    }

    public DataPointBuilder setEndTimeMillis(long value) {
        return (DataPointBuilder) dispatchBuilder(403688, value);
    }

    public DataPointBuilder clearEndTimeMillis() {
        return (DataPointBuilder) dispatchBuilder(339916);
    }

    @Override
    public boolean hasEndZoneOffsetSeconds() {
        return (Boolean) dispatchBuilder(421718);
    }

    @Override
    public int getEndZoneOffsetSeconds() {
        return (Integer) dispatchBuilder(309476);
    }

    public DataPointBuilder setEndZoneOffsetSeconds(int value) {
        // Same boxing as the start offset: an int becomes an Integer here and is unboxed again in
        // the handling case before DataPoint.setEndZoneOffsetSeconds is called.
        return (DataPointBuilder) dispatchBuilder(53163, value);
    }

    public DataPointBuilder clearEndZoneOffsetSeconds() {
        return (DataPointBuilder) dispatchBuilder(525802);
    }

    @Override
    public boolean hasZoneOffsetSeconds() {
        return (Boolean) dispatchBuilder(44706);
    }

    @Override
    public int getZoneOffsetSeconds() {
        return (Integer) dispatchBuilder(288891);
    }

    public DataPointBuilder setZoneOffsetSeconds(int value) {
        // The general zone offset is a field of its own, separate from the start and end offsets,
        // so setting it changes neither of the other two through this class.
        return (DataPointBuilder) dispatchBuilder(42559, value);
    }

    public DataPointBuilder clearZoneOffsetSeconds() {
        return (DataPointBuilder) dispatchBuilder(196534);
    }

    @Override
    public boolean hasDataOrigin() {
        return (Boolean) dispatchBuilder(342039);
    }

    @Override
    public DataOrigin getDataOrigin() {
        // Returns the DataOrigin message as DataPoint.getDataOrigin gives it; hasDataOrigin is the
        // way to tell a set field from a default one.
        return (DataOrigin) dispatchBuilder(229724);
    }

    public DataPointBuilder setDataOrigin(
            DataOrigin value) {
        return (DataPointBuilder) dispatchBuilder(292152, value);
    }

    public DataPointBuilder setDataOrigin(
            AppConfigBuilder builderForValue) {
        // Takes an AppConfigBuilder; the handling case casts its build() result to DataOrigin, so
        // that builder must produce a DataOrigin or the call throws ClassCastException after
        // copyOnWrite() has run.
        return (DataPointBuilder) dispatchBuilder(79711, builderForValue);
    }

    public DataPointBuilder mergeDataOrigin(
            DataOrigin value) {
        // Hands the value to DataPoint.mergeDataOrigin rather than setDataOrigin; how the two
        // messages combine is defined there.
        return (DataPointBuilder) dispatchBuilder(10651, value);
    }

    public DataPointBuilder clearDataOrigin() {
        return (DataPointBuilder) dispatchBuilder(270870);
    }

    @Override
    public boolean hasDevice() {
        return (Boolean) dispatchBuilder(108361);
    }

    @Override
    public DeviceInfo getDevice() {
        return (DeviceInfo) dispatchBuilder(420967);
    }

    public DataPointBuilder setDevice(DeviceInfo value) {
        // Stores the given DeviceInfo through DataPoint.setDevice after copyOnWrite(); the builder
        // overload below builds its value first.
        return (DataPointBuilder) dispatchBuilder(525840, value);

    }

    public DataPointBuilder setDevice(
            DeviceInfoBuilder builderForValue) {
        // The DeviceInfoBuilder is built inside the handling case, after copyOnWrite(), and its
        // result is cast to DeviceInfo before DataPoint.setDevice is called.
        return (DataPointBuilder) dispatchBuilder(446174, builderForValue);
    }

    public DataPointBuilder mergeDevice(DeviceInfo value) {
        return (DataPointBuilder) dispatchBuilder(318691, value);
    }

    public DataPointBuilder clearDevice() {
        return (DataPointBuilder) dispatchBuilder(265561);
    }

    @Override
    public boolean hasAvg() {
        return (Boolean) dispatchBuilder(134895);
    }

    @Override
    public ValueMap getAvg() {
        // Avg, max and min all use ValueMap as their type and ValuesMapBuilder as their builder,
        // but each set, merge and clear call goes to its own DataPoint method, so changing one
        // does not go through the others.
        return (ValueMap) dispatchBuilder(272061);
    }

    public DataPointBuilder setAvg(ValuesMapBuilder builderForValue) {
        // The builder is built inside the handling case and the result cast to ValueMap before
        // setAvg is called, so a builder that produces another type fails at that cast.
        return (DataPointBuilder) dispatchBuilder(302768, builderForValue);
    }

    public DataPointBuilder setAvg(ValueMap value) {
        return (DataPointBuilder) dispatchBuilder(260281, value);
    }

    public DataPointBuilder mergeAvg(ValueMap value) {
        // Hands the value to DataPoint.mergeAvg; the merge case, like the other merge cases, calls
        // copyOnWrite() first and then returns this builder.
        return (DataPointBuilder) dispatchBuilder(249645, value);
    }

    public DataPointBuilder clearAvg() {
        return (DataPointBuilder) dispatchBuilder(451441);
    }

    @Override
    public boolean hasMax() {
        return (Boolean) dispatchBuilder(442980);
    }

    @Override
    public ValueMap getMax() {
        return (ValueMap) dispatchBuilder(65386);
    }

    public DataPointBuilder setMax(ValuesMapBuilder builderForValue) {
        return (DataPointBuilder) dispatchBuilder(509911, builderForValue);
    }

    public DataPointBuilder setMax(ValueMap value) {
        return (DataPointBuilder) dispatchBuilder(132831, value);
    }

    public DataPointBuilder mergeMax(ValueMap value) {
        return (DataPointBuilder) dispatchBuilder(228405, value);
    }

    public DataPointBuilder clearMax() {
        return (DataPointBuilder) dispatchBuilder(339919);
    }

    @Override
    public boolean hasMin() {
        return (Boolean) dispatchBuilder(283652);
    }

    @Override
    public ValueMap getMin() {
        return (ValueMap) dispatchBuilder(431873);
    }

    public DataPointBuilder setMin(ValuesMapBuilder builderForValue) {
        return (DataPointBuilder) dispatchBuilder(31923, builderForValue);
    }

    public DataPointBuilder setMin(ValueMap value) {
        return (DataPointBuilder) dispatchBuilder(339962, value);
    }

    public DataPointBuilder mergeMin(ValueMap value) {
        return (DataPointBuilder) dispatchBuilder(515200, value);
    }

    public DataPointBuilder clearMin() {
        return (DataPointBuilder) dispatchBuilder(223078);
    }

    @Override
    public boolean hasRecordingMethod() {
        return (Boolean) dispatchBuilder(384581);
    }

    @Override
    public int getRecordingMethod() {
        // Returns the raw int stored in the field; this class maps no names to its values and does
        // not check them.
        return (Integer) dispatchBuilder(394841);
    }

    public DataPointBuilder setRecordingMethod(int value) {
        // The int is boxed to Integer for the handling case and passed unchanged to
        // DataPoint.setRecordingMethod; any int is accepted here.
        return (DataPointBuilder) dispatchBuilder(488675, value);
    }

    public DataPointBuilder clearRecordingMethod() {
        return (DataPointBuilder) dispatchBuilder(292124);
    }

    @Override
    public boolean hasClientId() {
        return (Boolean) dispatchBuilder(522605);
    }

    @Override
    public String getClientId() {
        // Client id follows the same String and ByteString pair as the uid fields, reading the
        // String form from the same instance as getClientIdBytes.
        return (String) dispatchBuilder(213717);
    }

    @Override
    public ByteString getClientIdBytes() {
        return (ByteString) dispatchBuilder(288072);
    }

    public DataPointBuilder setClientId(String value) {
        return (DataPointBuilder) dispatchBuilder(393057, value);
    }

    public DataPointBuilder setClientIdBytes(ByteString value) {
        return (DataPointBuilder) dispatchBuilder(350570, value);
    }

    public DataPointBuilder clearClientId() {
        return (DataPointBuilder) dispatchBuilder(302734);
    }

    @Override
    public boolean hasClientVersion() {
        return (Boolean) dispatchBuilder(336721);
    }

    @Override
    public long getClientVersion() {
        // Client version is a long and unboxes a Long, the same as the time fields.
        return (Long) dispatchBuilder(86258);
    }

    public DataPointBuilder setClientVersion(long value) {
        return (DataPointBuilder) dispatchBuilder(525834, value);
    }

    public DataPointBuilder clearClientVersion() {
        return (DataPointBuilder) dispatchBuilder(472687);
    }

    @Override
    public int getValuesCount() {
        // Reads the values map size directly from instance, so it agrees with
        // getValuesMap().size() without going through dispatch.
        return ((DataPoint) instance).getValuesMap().size();
    }

    @Override
    public boolean containsValues(
            String key) {
        // Null keys throw NullPointerException in the handling case before containsKey runs on the
        // instance's values map.
        return (Boolean) dispatchBuilder(112278, key);
    }

    /**
     * Use {@link #getValuesMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, app.util.Value> getValues() {
        return getValuesMap();
    }

    @Override
    public java.util.Map<String, app.util.Value> getValuesMap() {
        // The unmodifiable view keeps callers from changing values directly; putValues,
        // putAllValues, removeValues and clearValues are the ways to change the map.
        return Collections.unmodifiableMap(
                ((DataPoint) instance).getValuesMap());
    }

    @Override
    public /* nullable */
    app.util.Value getValuesOrDefault(
            String key,
            /* nullable */
            app.util.Value defaultValue) {
        // Same rule as the sub-type form: the default is returned only when the key is absent.
        // With values holding key x and a call with key x and default d, the stored value for x is
        // returned, not d.
        return (app.util.Value) dispatchBuilder(294165, key, defaultValue);
    }

    @Override
    public app.util.Value getValuesOrThrow(
            String key) {
        // A missing key throws IllegalArgumentException with no message; a null key throws
        // NullPointerException before the lookup.
        return (app.util.Value) dispatchBuilder(150769, key);
    }

    public DataPointBuilder clearValues() {
        // Empties the values map through its mutable view after copyOnWrite(); the sub-type map is
        // left as it is.
        return (DataPointBuilder) dispatchBuilder(169978);
    }

    public DataPointBuilder removeValues(
            String key) {

        return (DataPointBuilder) dispatchBuilder(408987, key);
    }

    public DataPointBuilder putValues(
            String key,
            app.util.Value value) {

        // Key and value are both checked non-null before copyOnWrite(); a put on an existing key
        // replaces that key's value.
        return (DataPointBuilder) dispatchBuilder(467405, key, value);
    }

    public DataPointBuilder putAllValues(
            java.util.Map<String, app.util.Value> values) {
        return (DataPointBuilder) dispatchBuilder(239030, values);
    }


    @Override
    public Object dispatch(int i, Object... objects) {
        // Public entry to the same chain the typed methods use. The objects array is passed on as
        // args itself, so dispatch(i, a, b) reaches the cases with args[0] equal to a and args[1]
        // equal to b.
        return dispatchBuilder(i, objects);
    }

    // Operation codes are reduced modulo a key-derived value; unknown codes fall through
    // to the next dispatcher and finally to the superclass.
    private Object dispatchBuilder(int code, Object... args) {
        // Java's % keeps the sign of code, so a non-negative code gives an op from zero up to one
        // less than the divisor's magnitude; for example a code of 17 with a divisor of 5 gives 2.
        // A divisor of zero would make % throw ArithmeticException.
        int op = code % (0xc90034ea ^ DispatchKeys.modulusKey());
        // The cases in this switch are the single-field setters, including the builder overloads;
        // each calls copyOnWrite(), writes through instance, and breaks out to the shared return
        // of this.
        switch (op) {
            case 44: {
                ByteString value = (ByteString) args[0];
                // The argument is cast before copyOnWrite(), so a wrongly typed argument throws
                // ClassCastException before the builder's instance is touched.
                copyOnWrite();
                ((DataPoint) instance).setClientIdBytes(value);
                break;
            }
            case 45: {
                // Unboxing (Long) args[0] throws NullPointerException on a null argument and
                // ClassCastException on a boxed Integer; the typed setter always passes a boxed
                // long.
                long value = (Long) args[0];
                copyOnWrite();
                ((DataPoint) instance).setClientVersion(value);
                break;
            }
            case 46: {
                AppConfigBuilder builderForValue = (AppConfigBuilder) args[0];
                // build() runs after copyOnWrite(), so a builder whose build() throws or returns
                // something other than a DataOrigin fails after copyOnWrite() has already run.
                copyOnWrite();
                ((DataPoint) instance).setDataOrigin((DataOrigin) builderForValue.build());
                break;
            }
            case 47: {
                DataOrigin value = (DataOrigin) args[0];
                copyOnWrite();
                ((DataPoint) instance).setDataOrigin(value);
                break;
            }
            case 48: {
                NameMessageBuilder builderForValue = (NameMessageBuilder) args[0];
                copyOnWrite();
                ((DataPoint) instance).setDataType((NameMessage) builderForValue.build());
                break;
            }
            case 49: {
                NameMessage value = (NameMessage) args[0];
                copyOnWrite();
                ((DataPoint) instance).setDataType(value);
                break;
            }
            case 50: {
                DeviceInfoBuilder builderForValue = (DeviceInfoBuilder) args[0];
                copyOnWrite();
                ((DataPoint) instance).setDevice((DeviceInfo) builderForValue.build());
                break;
            }
            case 51: {
                DeviceInfo value = (DeviceInfo) args[0];
                copyOnWrite();
                ((DataPoint) instance).setDevice(value);
                break;
            }
            case 52: {
                long value = (Long) args[0];
                copyOnWrite();
                ((DataPoint) instance).setEndTimeMillis(value);
                break;
            }
            case 53: {
                int value = (Integer) args[0];
                copyOnWrite();
                ((DataPoint) instance).setEndZoneOffsetSeconds(value);
                break;
            }
            case 54: {
                long value = (Long) args[0];
                copyOnWrite();
                ((DataPoint) instance).setInstantTimeMillis(value);
                break;
            }
            case 55: {
                ValuesMapBuilder builderForValue = (ValuesMapBuilder) args[0];
                copyOnWrite();
                ((DataPoint) instance).setMax((ValueMap) builderForValue.build());
                break;
            }
            case 56: {
                ValueMap value = (ValueMap) args[0];
                copyOnWrite();
                ((DataPoint) instance).setMax(value);
                break;
            }
            case 57: {
                ValuesMapBuilder builderForValue = (ValuesMapBuilder) args[0];
                copyOnWrite();
                ((DataPoint) instance).setMin((ValueMap) builderForValue.build());
                break;
            }
            case 58: {
                ValueMap value = (ValueMap) args[0];
                copyOnWrite();
                ((DataPoint) instance).setMin(value);
                break;
            }
            case 59: {
                String value = (String) args[0];
                copyOnWrite();
                ((DataPoint) instance).setOriginSampleUid(value);
                break;
            }
            case 60: {
                ByteString value = (ByteString) args[0];
                copyOnWrite();
                ((DataPoint) instance).setOriginSampleUidBytes(value);
                break;
            }
            case 61: {
                String value = (String) args[0];
                copyOnWrite();
                ((DataPoint) instance).setOriginSeriesUid(value);
                break;
            }
            case 62: {
                ByteString value = (ByteString) args[0];
                copyOnWrite();
                ((DataPoint) instance).setOriginSeriesUidBytes(value);
                break;
            }
            case 63: {
                int value = (Integer) args[0];
                copyOnWrite();
                ((DataPoint) instance).setRecordingMethod(value);
                break;
            }
            // The index comes first in args and the builder second; the built value is cast to
            // SeriesValue before setSeriesValues replaces the element at that index.
            case 64: {
                int index = (Integer) args[0];
                StructBuilder builderForValue = (StructBuilder) args[1];
                copyOnWrite();
                ((DataPoint) instance).setSeriesValues(index, (SeriesValue) builderForValue.build());
                break;
            }
            case 65: {
                int index = (Integer) args[0];
                SeriesValue value = (SeriesValue) args[1];
                copyOnWrite();
                ((DataPoint) instance).setSeriesValues(index, value);
                break;
            }
            case 66: {
                long value = (Long) args[0];
                copyOnWrite();
                ((DataPoint) instance).setStartTimeMillis(value);
                break;
            }
            case 67: {
                int value = (Integer) args[0];
                copyOnWrite();
                ((DataPoint) instance).setStartZoneOffsetSeconds(value);
                break;
            }
            case 68: {
                String value = (String) args[0];
                copyOnWrite();
                ((DataPoint) instance).setUid(value);
                break;
            }
            case 69: {
                ByteString value = (ByteString) args[0];
                copyOnWrite();
                ((DataPoint) instance).setUidBytes(value);
                break;
            }
            case 70: {
                long value = (Long) args[0];
                copyOnWrite();
                ((DataPoint) instance).setUpdateTimeMillis(value);
                break;
            }
            case 71: {
                int value = (Integer) args[0];
                copyOnWrite();
                ((DataPoint) instance).setZoneOffsetSeconds(value);
                break;
            }
            default:
                // Every op not matched here, including all reading cases, goes on to
                // dispatchMapsAndFlags as the already reduced op, not the original code.
                return dispatchMapsAndFlags(op, args);
        }
        // Reached only by the setter cases above, each of which ends with break; returning this is
        // what lets the typed setters chain.
        return this;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchMapsAndFlags(int code, Object... args) {
        // Reducing again leaves op unchanged: for a non-negative x and a nonzero divisor m, x % m
        // % m equals x % m, so the reduced op passes through.
        int op = code % (0xc90034ea ^ DispatchKeys.modulusKey());
        // Assigned in every case that breaks: mutating cases set it to this, and reading cases set
        // it to a boxed value, a message or a map view.
        Object result;
        switch (op) {
            case 28: {
                ValueMap value = (ValueMap) args[0];
                copyOnWrite();
                ((DataPoint) instance).mergeAvg(value);
                result = this;
                break;
            }
            case 29: {
                DataOrigin value = (DataOrigin) args[0];
                copyOnWrite();
                ((DataPoint) instance).mergeDataOrigin(value);
                result = this;
                break;
            }
            case 30: {
                NameMessage value = (NameMessage) args[0];
                copyOnWrite();
                ((DataPoint) instance).mergeDataType(value);
                result = this;
                break;
            }
            case 31: {
                DeviceInfo value = (DeviceInfo) args[0];
                copyOnWrite();
                ((DataPoint) instance).mergeDevice(value);
                result = this;
                break;
            }
            case 32: {
                ValueMap value = (ValueMap) args[0];
                copyOnWrite();
                ((DataPoint) instance).mergeMax(value);
                result = this;
                break;
            }
            case 33: {
                ValueMap value = (ValueMap) args[0];
                copyOnWrite();
                ((DataPoint) instance).mergeMin(value);
                result = this;
                break;
            }
            case 34: {
                Map<String, RouteProto> values = (Map<String, RouteProto>) args[0];
                copyOnWrite();
                ((DataPoint) instance).getMutableSubTypeDataListsMap().putAll(values);
                result = this;
                break;
            }
            case 35: {
                Map<String, Value> values = (Map<String, Value>) args[0];
                copyOnWrite();
                ((DataPoint) instance).getMutableValuesMap().putAll(values);
                result = this;
                break;
            }
            case 36: {
                String key = (String) args[0];
                RouteProto value = (RouteProto) args[1];
                // Both checks come before copyOnWrite(), so a null key or value throws
                // NullPointerException with instance not yet written.
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                copyOnWrite();
                ((DataPoint) instance).getMutableSubTypeDataListsMap().put(key, value);
                result = this;
                break;
            }
            case 37: {
                String key = (String) args[0];
                Value value = (Value) args[1];
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                copyOnWrite();
                ((DataPoint) instance).getMutableValuesMap().put(key, value);
                result = this;
                break;
            }
            case 38: {
                int index = (Integer) args[0];
                copyOnWrite();
                ((DataPoint) instance).removeSeriesValues(index);
                result = this;
                break;
            }
            case 39: {
                String key = (String) args[0];
                // A null key is rejected before copyOnWrite(), the same order the put cases use.
                Objects.requireNonNull(key);
                copyOnWrite();
                ((DataPoint) instance).getMutableSubTypeDataListsMap().remove(key);
                result = this;
                break;
            }
            case 40: {
                String key = (String) args[0];
                Objects.requireNonNull(key);
                copyOnWrite();
                ((DataPoint) instance).getMutableValuesMap().remove(key);
                result = this;
                break;
            }
            case 41: {
                ValuesMapBuilder builderForValue = (ValuesMapBuilder) args[0];
                copyOnWrite();
                ((DataPoint) instance).setAvg((ValueMap) builderForValue.build());
                result = this;
                break;
            }
            case 42: {
                ValueMap value = (ValueMap) args[0];
                copyOnWrite();
                ((DataPoint) instance).setAvg(value);
                result = this;
                break;
            }
            case 43: {
                String value = (String) args[0];
                copyOnWrite();
                ((DataPoint) instance).setClientId(value);
                result = this;
                break;
            }
            case 1923:
                // Reading cases from here on never call copyOnWrite(); each boxes its primitive
                // result, for example an int offset becomes an Integer for the typed getter to
                // unbox.
                result = ((DataPoint) instance).getStartZoneOffsetSeconds();
                break;
            case 1933:
                // Returns the public unmodifiable view; the next two cases read the size and wrap
                // the map directly, giving the same answers without calling the public methods.
                result = getSubTypeDataListsMap();
                break;
            case 1934:
                result = ((DataPoint) instance).getSubTypeDataListsMap().size();
                break;
            case 1935:
                result = Collections.unmodifiableMap(((DataPoint) instance).getSubTypeDataListsMap());
                break;
            case 1936: {
                String key = (String) args[0];
                // result starts as the caller's default in args[1] and is overwritten only when
                // containsKey finds the key, so a present key always yields its stored value.
                result = (RouteProto) args[1];
                Objects.requireNonNull(key);
                Map<String, RouteProto> subTypeDataListsMap = ((DataPoint) instance).getSubTypeDataListsMap();
                if (subTypeDataListsMap.containsKey(key)) {
                    result = subTypeDataListsMap.get(key);
                }
                break;
            }
            case 1937: {
                String key = (String) args[0];
                Objects.requireNonNull(key);
                Map<String, RouteProto> subTypeDataListsMap = ((DataPoint) instance).getSubTypeDataListsMap();
                if (!subTypeDataListsMap.containsKey(key)) {
                    // Thrown with no message, so a caller learns only that the key was missing,
                    // not which key it was.
                    throw new IllegalArgumentException();
                }
                result = subTypeDataListsMap.get(key);
                break;
            }
            case 2012:
                result = ((DataPoint) instance).getUid();
                break;
            case 2013:
                result = ((DataPoint) instance).getUidBytes();
                break;
            case 2022:
                result = ((DataPoint) instance).getUpdateTimeMillis();
                break;
            case 2054:
                result = getValuesMap();
                break;
            case 2057:
                result = ((DataPoint) instance).getValuesMap().size();
                break;
            case 2059:
                result = Collections.unmodifiableMap(((DataPoint) instance).getValuesMap());
                break;
            case 2060: {
                String key = (String) args[0];
                // Same default-first pattern as the sub-type lookup: args[1] stands unless the
                // values map contains the key.
                result = (Value) args[1];
                Objects.requireNonNull(key);
                Map<String, Value> valuesMap = ((DataPoint) instance).getValuesMap();
                if (valuesMap.containsKey(key)) {
                    result = valuesMap.get(key);
                }
                break;
            }
            case 2061: {
                String key = (String) args[0];
                Objects.requireNonNull(key);
                Map<String, Value> valuesMap = ((DataPoint) instance).getValuesMap();
                if (!valuesMap.containsKey(key)) {
                    // A missing key in the values map throws IllegalArgumentException, matching
                    // the sub-type OrThrow case.
                    throw new IllegalArgumentException();
                }
                result = valuesMap.get(key);
                break;
            }
            case 2097:
                result = ((DataPoint) instance).getZoneOffsetSeconds();
                break;
            case 2120:
                // The has cases box DataPoint's boolean answers to Boolean for the typed has
                // methods to unbox.
                result = ((DataPoint) instance).hasAvg();
                break;
            case 2127:
                result = ((DataPoint) instance).hasClientId();
                break;
            case 2128:
                result = ((DataPoint) instance).hasClientVersion();
                break;
            case 2135:
                result = ((DataPoint) instance).hasDataOrigin();
                break;
            case 2137:
                result = ((DataPoint) instance).hasDataType();
                break;
            case 2141:
                result = ((DataPoint) instance).hasDevice();
                break;
            case 2148:
                result = ((DataPoint) instance).hasEndTimeMillis();
                break;
            case 2149:
                result = ((DataPoint) instance).hasEndZoneOffsetSeconds();
                break;
            case 2160:
                result = ((DataPoint) instance).hasInstantTimeMillis();
                break;
            case 2167:
                result = ((DataPoint) instance).hasMax();
                break;
            case 2169:
                result = ((DataPoint) instance).hasMin();
                break;
            case 2180:
                result = ((DataPoint) instance).hasOriginSampleUid();
                break;
            case 2181:
                result = ((DataPoint) instance).hasOriginSeriesUid();
                break;
            case 2189:
                result = ((DataPoint) instance).hasRecordingMethod();
                break;
            case 2204:
                result = ((DataPoint) instance).hasStartTimeMillis();
                break;
            case 2205:
                result = ((DataPoint) instance).hasStartZoneOffsetSeconds();
                break;
            case 2211:
                result = ((DataPoint) instance).hasUid();
                break;
            case 2213:
                result = ((DataPoint) instance).hasUpdateTimeMillis();
                break;
            case 2218:
                result = ((DataPoint) instance).hasZoneOffsetSeconds();
                break;
            default:
                // Ops not matched here fall to dispatchClearsAndGetters, again carrying the
                // reduced op.
                return dispatchClearsAndGetters(op, args);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchClearsAndGetters(int code, Object... args) {
        // Defaults to this so every mutating case below can simply break; only the reading cases
        // reassign it.
        Object result = this;
        // op is reduced after result is set, unlike in the other two methods; the order makes no
        // difference because result does not depend on op.
        int op = code % (0xc90034ea ^ DispatchKeys.modulusKey());
        switch (op) {
            case 1: {
                // The cast to Iterable is unchecked, which is why the method suppresses that
                // warning; element types are not checked here.
                Iterable<? extends SeriesValue> values = (Iterable<? extends SeriesValue>) args[0];
                copyOnWrite();
                ((DataPoint) instance).addAllSeriesValues(values);
                break;
            }
            case 2: {
                int index = (Integer) args[0];
                StructBuilder builderForValue = (StructBuilder) args[1];
                // The built value is inserted at index rather than appended; index is unboxed from
                // args[0] before copyOnWrite().
                copyOnWrite();
                ((DataPoint) instance).addSeriesValues(index, (SeriesValue) builderForValue.build());
                break;
            }
            case 3: {
                int index = (Integer) args[0];
                SeriesValue value = (SeriesValue) args[1];
                copyOnWrite();
                ((DataPoint) instance).addSeriesValues(index, value);
                break;
            }
            case 4: {
                StructBuilder builderForValue = (StructBuilder) args[0];
                copyOnWrite();
                ((DataPoint) instance).addSeriesValues((SeriesValue) builderForValue.build());
                break;
            }
            case 5: {
                SeriesValue value = (SeriesValue) args[0];
                copyOnWrite();
                ((DataPoint) instance).addSeriesValues(value);
                break;
            }
            case 6:
                // Clear cases for scalar and message fields call DataPoint's clear methods, while
                // the two maps are emptied through their mutable views further down.
                copyOnWrite();
                ((DataPoint) instance).clearAvg();
                break;
            case 7:
                copyOnWrite();
                ((DataPoint) instance).clearClientId();
                break;
            case 8:
                copyOnWrite();
                ((DataPoint) instance).clearClientVersion();
                break;
            case 9:
                copyOnWrite();
                ((DataPoint) instance).clearDataOrigin();
                break;
            case 10:
                copyOnWrite();
                ((DataPoint) instance).clearDataType();
                break;
            case 11:
                copyOnWrite();
                ((DataPoint) instance).clearDevice();
                break;
            case 12:
                copyOnWrite();
                ((DataPoint) instance).clearEndTimeMillis();
                break;
            case 13:
                copyOnWrite();
                ((DataPoint) instance).clearEndZoneOffsetSeconds();
                break;
            case 14:
                copyOnWrite();
                ((DataPoint) instance).clearInstantTimeMillis();
                break;
            case 15:
                copyOnWrite();
                ((DataPoint) instance).clearMax();
                break;
            case 16:
                copyOnWrite();
                ((DataPoint) instance).clearMin();
                break;
            case 17:
                copyOnWrite();
                ((DataPoint) instance).clearOriginSampleUid();
                break;
            case 18:
                copyOnWrite();
                ((DataPoint) instance).clearOriginSeriesUid();
                break;
            case 19:
                copyOnWrite();
                ((DataPoint) instance).clearRecordingMethod();
                break;
            case 20:
                copyOnWrite();
                ((DataPoint) instance).clearSeriesValues();
                break;
            case 21:
                copyOnWrite();
                ((DataPoint) instance).clearStartTimeMillis();
                break;
            case 22:
                copyOnWrite();
                ((DataPoint) instance).clearStartZoneOffsetSeconds();
                break;
            case 23:
                // The sub-type map is cleared through its mutable view, as clearSubTypeDataLists
                // needs, since no DataPoint clear method is used for it.
                copyOnWrite();
                ((DataPoint) instance).getMutableSubTypeDataListsMap().clear();
                break;
            case 24:
                copyOnWrite();
                ((DataPoint) instance).clearUid();
                break;
            case 25:
                copyOnWrite();
                ((DataPoint) instance).clearUpdateTimeMillis();
                break;
            case 26:
                copyOnWrite();
                ((DataPoint) instance).getMutableValuesMap().clear();
                break;
            case 27:
                copyOnWrite();
                ((DataPoint) instance).clearZoneOffsetSeconds();
                break;
            case 745: {
                String key = (String) args[0];
                Objects.requireNonNull(key);
                // A null key throws before the lookup; otherwise the boolean from containsKey is
                // boxed as the result.
                result = ((DataPoint) instance).getSubTypeDataListsMap().containsKey(key);
                break;
            }
            case 747: {
                String key = (String) args[0];
                Objects.requireNonNull(key);
                result = ((DataPoint) instance).getValuesMap().containsKey(key);
                break;
            }
            case 1200:
                // Message and String getter cases return the object from DataPoint unchanged; only
                // the primitive ones are boxed.
                result = ((DataPoint) instance).getAvg();
                break;
            case 1277:
                result = ((DataPoint) instance).getClientId();
                break;
            case 1278:
                result = ((DataPoint) instance).getClientIdBytes();
                break;
            case 1282:
                result = ((DataPoint) instance).getClientVersion();
                break;
            case 1351:
                result = ((DataPoint) instance).getDataOrigin();
                break;
            case 1369:
                result = ((DataPoint) instance).getDataType();
                break;
            case 1398:
                result = ((DataPoint) instance).getDevice();
                break;
            case 1436:
                result = ((DataPoint) instance).getEndTimeMillis();
                break;
            case 1438:
                result = ((DataPoint) instance).getEndZoneOffsetSeconds();
                break;
            case 1565:
                result = ((DataPoint) instance).getInstantTimeMillis();
                break;
            case 1654:
                result = ((DataPoint) instance).getMax();
                break;
            case 1682:
                result = ((DataPoint) instance).getMin();
                break;
            case 1742:
                result = ((DataPoint) instance).getOriginSampleUid();
                break;
            case 1743:
                result = ((DataPoint) instance).getOriginSampleUidBytes();
                break;
            case 1744:
                result = ((DataPoint) instance).getOriginSeriesUid();
                break;
            case 1745:
                result = ((DataPoint) instance).getOriginSeriesUidBytes();
                break;
            case 1827:
                result = ((DataPoint) instance).getRecordingMethod();
                break;
            case 1867: {
                int index = (Integer) args[0];
                // The index is unboxed from args[0] and passed to DataPoint.getSeriesValues with
                // no range check here.
                result = ((DataPoint) instance).getSeriesValues(index);
                break;
            }
            case 1868:
                result = ((DataPoint) instance).getSeriesValuesCount();
                break;
            case 1869:
                // Wraps the list in an unmodifiable view, the same as getSeriesValuesList, so
                // callers reaching it through dispatch() cannot change the list either.
                result = Collections.unmodifiableList(((DataPoint) instance).getSeriesValuesList());
                break;
            case 1921:
                result = ((DataPoint) instance).getStartTimeMillis();
                break;
            default:
                // Ops matched by none of the three switches go to GeneratedBuilder's dispatch with
                // the reduced op; what happens to them there is defined by GeneratedBuilder.
                return super.dispatch(op, args);
        }
        return result;
    }
}
