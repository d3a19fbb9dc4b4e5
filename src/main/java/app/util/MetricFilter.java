package app.util;

import java.time.Duration;
import java.util.Set;

/**
 * An aggregate request whose time range is sliced into buckets of one duration: the metrics asked
 * for and the apps whose data count.
 */
public final class MetricFilter {
    public final Set<MetricDescriptor<?>> metrics;
    public final TimeRangeFilter timeRangeFilter;
    public final Duration timeRangeSlicer;
    public final Set<PackageName> dataOriginFilter;

    public MetricFilter(Set<MetricDescriptor<?>> metrics, TimeRangeFilter timeRangeFilter, Duration timeRangeSlicer, Set<PackageName> dataOriginFilter) {
        this.metrics = metrics;
        this.timeRangeFilter = timeRangeFilter;
        this.timeRangeSlicer = timeRangeSlicer;
        this.dataOriginFilter = dataOriginFilter;
    }

    public final Set<MetricDescriptor<?>> getMetrics$connect_client_release() {
        return metrics;
    }

    public final TimeRangeFilter getTimeRangeFilter$connect_client_release() {
        return timeRangeFilter;
    }

    public final Duration getTimeRangeSlicer$connect_client_release() {
        return timeRangeSlicer;
    }

    public final Set<PackageName> getDataOriginFilter$connect_client_release() {
        return dataOriginFilter;
    }
}
