/*
 * Builds a DataPointList that holds a list of DataPoint entries and an optional page token. Each
 * public method boxes its arguments and calls dispatchBuilder with a fixed selector, and the
 * reduced selector picks a case. Mutating cases call copyOnWrite() and then a static DataPointList
 * accessor on the held instance, and they return this so calls can be chained. Read cases query
 * the instance directly.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class DataPointListBuilder extends GeneratedBuilder<DataPointList, DataPointListBuilder> implements DataPointListView {
    private Object dispatchBuilder(int selector, Object... args) {
        Object obj;
        // The modulus is a fixed number XORed with SeedCipherState.constant(), so the case a
        // selector reaches depends on that constant.
        int reduced = selector % (0xc90034ea ^ SeedCipherState.constant());
        switch (reduced) {
            case 1:
                // Every mutating case calls copyOnWrite() before its accessor changes
                // this.instance; a new mutating case keeps that order.
                copyOnWrite();
                DataPointList.access$2100((DataPointList) this.instance, (Iterable) args[0]);
                return this;
            case 2:
                copyOnWrite();
                // Cases 2 and 3 reach the same accessor with an index and an element. Here build()
                // runs on the DataPointBuilder during this call, so the entry is whatever that
                // builder holds at this moment.
                DataPointList.access$2000((DataPointList) this.instance, (int) ((Integer) args[0]), (DataPoint) ((DataPointBuilder) args[1]).build());
                return this;
            case 3:
                copyOnWrite();
                DataPointList.access$2000((DataPointList) this.instance, (int) ((Integer) args[0]), (DataPoint) args[1]);
                return this;
            case 4:
                copyOnWrite();
                // Cases 4 and 5 pass a single element with no index, and build it first when a
                // DataPointBuilder is given.
                DataPointList.access$1900((DataPointList) this.instance, (DataPoint) ((DataPointBuilder) args[0]).build());
                return this;
            case 5:
                copyOnWrite();
                DataPointList.access$1900((DataPointList) this.instance, (DataPoint) args[0]);
                return this;
            case 6:
                copyOnWrite();
                DataPointList.access$2200((DataPointList) this.instance);
                return this;
            case 7:
                copyOnWrite();
                DataPointList.access$2500((DataPointList) this.instance);
                return this;
            case 8:
                copyOnWrite();
                DataPointList.access$2300((DataPointList) this.instance, (int) ((Integer) args[0]));
                return this;
            case 9:
                copyOnWrite();
                // Cases 9 and 10 use a third accessor that also takes an index and an element,
                // separate from the one used by cases 2 and 3.
                DataPointList.access$1800((DataPointList) this.instance, (int) ((Integer) args[0]), (DataPoint) ((DataPointBuilder) args[1]).build());
                return this;
            case 10:
                copyOnWrite();
                DataPointList.access$1800((DataPointList) this.instance, (int) ((Integer) args[0]), (DataPoint) args[1]);
                return this;
            case 11:
                copyOnWrite();
                // Cases 11 and 12 set state from a String and from a ByteString, each through its
                // own accessor.
                DataPointList.access$2400((DataPointList) this.instance, (String) args[0]);
                return this;
            case 12:
                copyOnWrite();
                DataPointList.access$2600((DataPointList) this.instance, (ByteString) args[0]);
                return this;
            // Read cases from here on skip copyOnWrite(), and this code does not change the
            // instance in them.
            case 1362:
                return ((DataPointList) this.instance).getDataPoint((int) ((Integer) args[0]));
            case 1363:
                // Counts and flags are boxed into Integer and Boolean because the dispatcher
                // returns Object; the public getters unbox them.
                obj = Integer.valueOf(((DataPointList) this.instance).getDataPointCount());
                return obj;
            case 1364:
                // Callers get a read-only view, so an add or remove on the returned list throws
                // UnsupportedOperationException.
                obj = Collections.unmodifiableList(((DataPointList) this.instance).getDataPointList());
                return obj;
            case 1760:
                return ((DataPointList) this.instance).getPageToken();
            case 1761:
                return ((DataPointList) this.instance).getPageTokenBytes();
            case 2184:
                obj = Boolean.valueOf(((DataPointList) this.instance).hasPageToken());
                return obj;
            default:
                // unknown selectors go to the base builder with the already reduced value
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchBuilder(selector, args);
    }

    private DataPointListBuilder() {
        // Starts from the DataPointList returned by DataPointList.access$1700().
        super(DataPointList.access$1700());
    }

    public DataPointListBuilder(BuilderSeed builderSeed) {
        // The BuilderSeed argument is ignored, so this builds exactly as the private constructor
        // does.
        this();
    }

    public DataPointListBuilder addAllDataPoint(Iterable<? extends DataPoint> iterable) {
        // Public methods box int arguments into Integer before dispatch and cast the Object result
        // back to this builder type.
        return (DataPointListBuilder)dispatchBuilder(366460, iterable);
    }

    public DataPointListBuilder addDataPoint(int i, DataPointBuilder dataPointBuilder) {
        return (DataPointListBuilder)dispatchBuilder(499236, Integer.valueOf(i), dataPointBuilder);
    }

    public DataPointListBuilder addDataPoint(int i, DataPoint dataPoint) {
        return (DataPointListBuilder)dispatchBuilder(154022, Integer.valueOf(i), dataPoint);
    }

    public DataPointListBuilder addDataPoint(DataPointBuilder dataPointBuilder) {
        return (DataPointListBuilder)dispatchBuilder(37181, dataPointBuilder);
    }

    public DataPointListBuilder addDataPoint(DataPoint dataPoint) {
        return (DataPointListBuilder)dispatchBuilder(47804, dataPoint);
    }

    public DataPointListBuilder clearDataPoint() {
        return (DataPointListBuilder)dispatchBuilder(302733);
    }

    public DataPointListBuilder clearPageToken() {
        return (DataPointListBuilder)dispatchBuilder(462064);
    }

    @Override
    public DataPoint getDataPoint(int i) {
        return (DataPoint)dispatchBuilder(341266, Integer.valueOf(i));
    }

    @Override
    public int getDataPointCount() {
        // The Integer returned by dispatch is auto-unboxed to int on return.
        return (Integer) dispatchBuilder(266913);
    }

    @Override
    public List<DataPoint> getDataPointList() {
        return (List) dispatchBuilder(351890);
    }

    @Override
    public String getPageToken() {
        return (String) dispatchBuilder(458506);
    }

    @Override
    public ByteString getPageTokenBytes() {
        return (ByteString) dispatchBuilder(235445);
    }

    @Override
    public boolean hasPageToken() {
        return (Boolean) dispatchBuilder(288978);
    }

    public DataPointListBuilder removeDataPoint(int i) {
        return (DataPointListBuilder)dispatchBuilder(47807, Integer.valueOf(i));
    }

    public DataPointListBuilder setDataPoint(int i, DataPointBuilder dataPointBuilder) {
        return (DataPointListBuilder)dispatchBuilder(154028, Integer.valueOf(i), dataPointBuilder);
    }

    public DataPointListBuilder setDataPoint(int i, DataPoint dataPoint) {
        return (DataPointListBuilder)dispatchBuilder(478000, Integer.valueOf(i), dataPoint);
    }

    public DataPointListBuilder setPageToken(String str) {
        return (DataPointListBuilder)dispatchBuilder(37188, str);
    }

    public DataPointListBuilder setPageTokenBytes(ByteString byteString) {
        return (DataPointListBuilder)dispatchBuilder(398337, byteString);
    }
}
