/*
 * Immutable value object describing a read: a set of metric descriptors, a time range filter, a
 * Period used to slice that range, and a set of data-origin package names. The primary constructor
 * rejects null for all four arguments through Intrinsics.checkNotNullParameter. The masked
 * constructor substitutes an empty origin set before delegating. equals and hashCode both cover
 * all four fields, and dispatchCase exposes some fields and both methods by selector.
 */
package app.util;

import java.time.Period;
import java.util.Set;

public final class DataReadRequest {

    public final Set<MetricDescriptor<?>> metrics;
    public final TimeRangeFilter timeRangeFilter;
    public final Period timeRangeSlicer;
    public final Set<PackageName> dataOriginFilter;

    public DataReadRequest(Set<? extends MetricDescriptor<?>> metrics, TimeRangeFilter timeRangeFilter, Period timeRangeSlicer, Set<PackageName> dataOriginFilter) {
        Intrinsics.checkNotNullParameter(metrics, "");
        Intrinsics.checkNotNullParameter(timeRangeFilter, "");
        Intrinsics.checkNotNullParameter(timeRangeSlicer, "");
        Intrinsics.checkNotNullParameter(dataOriginFilter, "");
        // The double cast only widens the wildcard type; the field refers to the same set object
        // the caller passed.
        this.metrics = (Set<MetricDescriptor<?>>) (Set) metrics;
        this.timeRangeFilter = timeRangeFilter;
        this.timeRangeSlicer = timeRangeSlicer;
        this.dataOriginFilter = dataOriginFilter;
    }

    // Bit 8 of the mask selects the default (empty) dataOriginFilter.
    public DataReadRequest(Set set, TimeRangeFilter timeRangeFilter, Period period, Set set2, int i, ConstructorMarker2 constructorMarker2) {
        // `i + 8 - (i | 8)` equals `i & 8`: for i = 9 it gives 9 + 8 - 9 = 8, so the empty set is
        // used, while for i = 1 it gives 1 + 8 - 9 = 0, so set2 is kept.
        this(set, timeRangeFilter, period, i + 8 - (i | 8) != 0 ? java.util.Collections.emptySet() : set2);
    }

    public final Set<PackageName> getDataOriginFilter$connect_client_release() {
        return this.dataOriginFilter;
    }

    public final Set<MetricDescriptor<?>> getMetrics$connect_client_release() {
        return this.metrics;
    }

    public final TimeRangeFilter getTimeRangeFilter$connect_client_release() {
        return this.timeRangeFilter;
    }

    public final Period getTimeRangeSlicer$connect_client_release() {
        return this.timeRangeSlicer;
    }

    @Override
    public int hashCode() {
        // Fields are combined with the 31 multiplier in a fixed order (metrics, filter, slicer,
        // origins), so requests that are equal under equals hash alike.
        int result = (this.metrics.hashCode() * 31) + this.timeRangeFilter.hashCode();
        return (((result * 31) + this.timeRangeSlicer.hashCode()) * 31) + this.dataOriginFilter.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Exact class comparison, so a null argument or any other type returns false before
            // the cast below.
            if (!Intrinsics.areEqual(DataReadRequest.class, obj != null ? obj.getClass() : null)) {
                return false;
            }
            // Reaching this line means obj is non-null and a DataReadRequest, so the casts that
            // follow cannot fail.
            Intrinsics.checkNotNull(obj, "");
            if (!Intrinsics.areEqual(this.metrics, ((DataReadRequest) obj).metrics)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeRangeFilter, ((DataReadRequest) obj).timeRangeFilter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeRangeSlicer, ((DataReadRequest) obj).timeRangeSlicer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dataOriginFilter, ((DataReadRequest) obj).dataOriginFilter)) {
                return false;
            }
        }
        return true;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    // Routes a selector to the matching member.
    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                return this.dataOriginFilter;
            case 2:
                return this.metrics;
            case 3:
                return this.timeRangeFilter;
            case 993:
                // This case expects the object to compare in objArr[0].
                return equals(objArr[0]);
            case 2223:
                return hashCode();
            default:
                return null;
        }
    }
}
