/*
 * Builds a RouteProto that holds a list of Snapshot values. Each public method boxes its arguments
 * and calls dispatchValueList with a fixed selector. That selector is reduced modulo a fixed
 * number XORed with SeedCipherState.constant() to pick a case. Mutating cases call copyOnWrite()
 * and then a static RouteProto accessor on the held instance and return this, so calls can be
 * chained, while read cases query the instance.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class ValueListBuilder extends GeneratedBuilder<RouteProto, ValueListBuilder> implements ValueListView {
    private Object dispatchValueList(int selector, Object... args) {
        Object obj;
        int reduced = selector % (0xc90034ea ^ SeedCipherState.constant());
        switch (reduced) {
            case 1:
                copyOnWrite();
                // Every mutating case runs copyOnWrite() before its accessor. Case 1 hands the
                // whole Iterable to a single accessor call.
                RouteProto.access$5500((RouteProto) this.instance, (Iterable) args[0]);
                return this;
            case 2:
                copyOnWrite();
                // Cases 2 and 3 share an accessor that takes an index and a Snapshot. When a
                // SnapshotBuilder is given, build() runs now and its result is what gets passed.
                RouteProto.access$5400((RouteProto) this.instance, (int) ((Integer) args[0]), (Snapshot) ((SnapshotBuilder) args[1]).build());
                return this;
            case 3:
                copyOnWrite();
                RouteProto.access$5400((RouteProto) this.instance, (int) ((Integer) args[0]), (Snapshot) args[1]);
                return this;
            case 4:
                copyOnWrite();
                // Cases 4 and 5 pass only a Snapshot, built first when a SnapshotBuilder is given.
                RouteProto.access$5300((RouteProto) this.instance, (Snapshot) ((SnapshotBuilder) args[0]).build());
                return this;
            case 5:
                copyOnWrite();
                RouteProto.access$5300((RouteProto) this.instance, (Snapshot) args[0]);
                return this;
            case 6:
                copyOnWrite();
                // Case 6 takes no arguments, and case 7 takes only an index.
                RouteProto.access$5600((RouteProto) this.instance);
                return this;
            case 7:
                copyOnWrite();
                RouteProto.access$5700((RouteProto) this.instance, (int) ((Integer) args[0]));
                return this;
            case 8:
                copyOnWrite();
                // Cases 8 and 9 use a different index-and-element accessor from cases 2 and 3.
                RouteProto.access$5200((RouteProto) this.instance, (int) ((Integer) args[0]), (Snapshot) ((SnapshotBuilder) args[1]).build());
                return this;
            case 9:
                copyOnWrite();
                RouteProto.access$5200((RouteProto) this.instance, (int) ((Integer) args[0]), (Snapshot) args[1]);
                return this;
            case 2055:
                return ((RouteProto) this.instance).getValues((int) ((Integer) args[0]));
            case 2057:
                obj = Integer.valueOf(((RouteProto) this.instance).getValuesCount());
                return obj;
            case 2058:
                // The returned list is a read-only view, so modifying it throws
                // UnsupportedOperationException.
                obj = Collections.unmodifiableList(((RouteProto) this.instance).getValuesList());
                return obj;
            default:
                // unknown selectors go to the base builder with the already reduced value
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchValueList(selector, args);
    }

    private ValueListBuilder() {
        // Starts from the RouteProto returned by RouteProto.access$5100().
        super(RouteProto.access$5100());
    }

    public ValueListBuilder(BuilderMarker builderMarker) {
        // The BuilderMarker argument is unused; this just runs the private constructor.
        this();
    }

    public ValueListBuilder addAllValues(Iterable<? extends Snapshot> iterable) {
        return (ValueListBuilder)dispatchValueList(111532, iterable);
    }

    public ValueListBuilder addValues(int i, SnapshotBuilder snapshotBuilder) {
        // SnapshotBuilder overloads pass the builder itself and leave the build() call to the
        // dispatcher case.
        return (ValueListBuilder)dispatchValueList(175265, Integer.valueOf(i), snapshotBuilder);
    }

    public ValueListBuilder addValues(int i, Snapshot snapshot) {
        return (ValueListBuilder)dispatchValueList(488615, Integer.valueOf(i), snapshot);
    }

    public ValueListBuilder addValues(SnapshotBuilder snapshotBuilder) {
        return (ValueListBuilder)dispatchValueList(366463, snapshotBuilder);
    }

    public ValueListBuilder addValues(Snapshot snapshot) {
        return (ValueListBuilder)dispatchValueList(483306, snapshot);
    }

    public ValueListBuilder clearValues() {
        return (ValueListBuilder)dispatchValueList(419575);
    }

    @Override
    public Snapshot getValues(int i) {
        return (Snapshot)dispatchValueList(118897, Integer.valueOf(i));
    }

    @Override
    public int getValuesCount() {
        // The Integer result is unboxed to int on return.
        return (Integer) dispatchValueList(102966);
    }

    @Override
    public List<Snapshot> getValuesList() {
        return (List) dispatchValueList(33924);
    }

    public ValueListBuilder removeValues(int i) {
        return (ValueListBuilder)dispatchValueList(477997, Integer.valueOf(i));
    }

    public ValueListBuilder setValues(int i, SnapshotBuilder snapshotBuilder) {
        return (ValueListBuilder)dispatchValueList(488620, Integer.valueOf(i), snapshotBuilder);
    }

    public ValueListBuilder setValues(int i, Snapshot snapshot) {
        return (ValueListBuilder)dispatchValueList(499243, Integer.valueOf(i), snapshot);
    }
}
