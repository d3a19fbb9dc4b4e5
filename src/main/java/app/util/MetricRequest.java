/*
 * Holds an aggregate request over a single time range: the metrics asked for, the time range and
 * the package names whose data count. Unlike MetricFilter, it has no slicing duration, so it
 * describes one result and not buckets. The fields are set once in the constructor and are read
 * through the getters.
 */
package app.util;

import java.util.Set;

/**
 * An aggregate request over one time range: the metrics asked for and the apps whose data count.
 */
public final class MetricRequest {
    /**
     * The sets are stored as passed, not copied, so later changes a caller makes to them show up
     * here.
     */
    public final Set<MetricDescriptor<?>> metrics;
    public final TimeRangeFilter timeRangeFilter;
    public final Set<PackageName> dataOriginFilter;

    public MetricRequest(Set<MetricDescriptor<?>> metrics, TimeRangeFilter timeRangeFilter, Set<PackageName> dataOriginFilter) {
        this.metrics = metrics;
        this.timeRangeFilter = timeRangeFilter;
        this.dataOriginFilter = dataOriginFilter;
    }

    public final Set<MetricDescriptor<?>> getMetrics$connect_client_release() {
        return metrics;
    }

    public final TimeRangeFilter getTimeRangeFilter$connect_client_release() {
        return timeRangeFilter;
    }

    public final Set<PackageName> getDataOriginFilter$connect_client_release() {
        return dataOriginFilter;
    }
}
