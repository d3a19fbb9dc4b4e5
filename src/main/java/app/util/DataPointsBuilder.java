/*
 * Builds a DataPointsMessage that holds a list of DataPoint values. Each public accessor and
 * mutator sends a fixed integer key and its arguments through invoke to dispatch. dispatch reduces
 * the key modulo a value taken from SeedCipherState, runs the matching read or write against the
 * inherited instance, and passes unmatched keys to the superclass. Writes return this builder, so
 * calls can be chained.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class DataPointsBuilder extends GeneratedBuilder<DataPointsMessage, DataPointsBuilder> implements DataPointsOrBuilder {
    public DataPointsBuilder(MethodSwitchMap methodSwitchMap) {
        this();
    }

    private DataPointsBuilder() {
        // Starts from the message's default instance rather than from caller-supplied data.
        super(DataPointsMessage.getDefaultInstance());
    }

    @Override
    public int getDataPointCount() {
        return ((Integer) invoke(458109, new Object[0])).intValue();
    }

    @Override
    public DataPoint getDataPoint(int i) {
        return (DataPoint) invoke(357199, Integer.valueOf(i));
    }

    public DataPointsBuilder setDataPoint(int i, DataPoint dataPoint) {
        return (DataPointsBuilder) invoke(456755, Integer.valueOf(i), dataPoint);
    }

    /**
     * The builder overloads hand over the DataPointBuilder itself, and dispatch calls build() on
     * it only when the call runs.
     */
    public DataPointsBuilder setDataPoint(int i, DataPointBuilder dataPointBuilder) {
        return (DataPointsBuilder) invoke(10630, Integer.valueOf(i), dataPointBuilder);
    }

    public DataPointsBuilder addDataPoint(DataPoint dataPoint) {
        return (DataPointsBuilder) invoke(95603, dataPoint);
    }

    public DataPointsBuilder addDataPoint(int i, DataPoint dataPoint) {
        return (DataPointsBuilder) invoke(350529, Integer.valueOf(i), dataPoint);
    }

    public DataPointsBuilder addDataPoint(DataPointBuilder dataPointBuilder) {
        return (DataPointsBuilder) invoke(233688, dataPointBuilder);
    }

    public DataPointsBuilder addDataPoint(int i, DataPointBuilder dataPointBuilder) {
        return (DataPointsBuilder) invoke(355839, Integer.valueOf(i), dataPointBuilder);
    }

    public DataPointsBuilder addAllDataPoint(Iterable<? extends DataPoint> iterable) {
        return (DataPointsBuilder) invoke(191197, iterable);
    }

    public DataPointsBuilder clearDataPoint() {
        return (DataPointsBuilder) invoke(212446, new Object[0]);
    }

    public DataPointsBuilder removeDataPoint(int i) {
        return (DataPointsBuilder) invoke(472686, Integer.valueOf(i));
    }

    @Override
    public List<DataPoint> getDataPointList() {
        return (List) invoke(293469, new Object[0]);
    }

    // Routes each call by its key modulo a value computed at runtime; mutators return this builder.
    public Object dispatch(int i, Object... objArr) {
        // Starts as this, so every write case returns the builder; only the three read cases
        // replace it with a value.
        Object obj = this;
        // Java's % keeps the sign of i, so the positive keys used here reduce to zero up to one
        // less than the divisor's magnitude. SeedCipherState.next() is read on every call, so the
        // case reached depends on its current value.
        int key = i % (0xc90034ea ^ SeedCipherState.next());
        switch (key) {
            case 1: {
                Iterable iterable = (Iterable) objArr[0];
                // Every write case calls copyOnWrite before changing instance; the read cases skip
                // it and read instance directly.
                copyOnWrite();
                ((DataPointsMessage) this.instance).addAllDataPoint(iterable);
                break;
            }
            case 2:
                copyOnWrite();
                ((DataPointsMessage) this.instance).addDataPoint(((Integer) objArr[0]).intValue(), (DataPoint) ((DataPointBuilder) objArr[1]).build());
                break;
            case 3:
                copyOnWrite();
                ((DataPointsMessage) this.instance).addDataPoint(((Integer) objArr[0]).intValue(), (DataPoint) objArr[1]);
                break;
            case 4:
                copyOnWrite();
                ((DataPointsMessage) this.instance).addDataPoint((DataPoint) ((DataPointBuilder) objArr[0]).build());
                break;
            case 5: {
                DataPoint dataPoint = (DataPoint) objArr[0];
                copyOnWrite();
                ((DataPointsMessage) this.instance).addDataPoint(dataPoint);
                break;
            }
            case 6:
                copyOnWrite();
                ((DataPointsMessage) this.instance).clearDataPoint();
                break;
            case 7:
                copyOnWrite();
                ((DataPointsMessage) this.instance).removeDataPoint(((Integer) objArr[0]).intValue());
                break;
            case 8:
                copyOnWrite();
                ((DataPointsMessage) this.instance).setDataPoint(((Integer) objArr[0]).intValue(), (DataPoint) ((DataPointBuilder) objArr[1]).build());
                break;
            case 9:
                copyOnWrite();
                ((DataPointsMessage) this.instance).setDataPoint(((Integer) objArr[0]).intValue(), (DataPoint) objArr[1]);
                break;
            case 1362:
                obj = ((DataPointsMessage) this.instance).getDataPoint(((Integer) objArr[0]).intValue());
                break;
            case 1363:
                obj = Integer.valueOf(((DataPointsMessage) this.instance).getDataPointCount());
                break;
            case 1364:
                // Wrapped read-only, so callers can't change entries through the returned list and
                // must use the builder methods instead.
                obj = Collections.unmodifiableList(((DataPointsMessage) this.instance).getDataPointList());
                break;
            default:
                // Passes the already reduced key, not the original i, to the superclass.
                return super.invoke(key, objArr);
        }
        return obj;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
