package app.util;

/** The converters of the metrics whose aggregated values are longs: the value as it is. */
public final class MetricKind {
    /** A count (of records, of sessions). */
    public static final LongValueType LONG_TYPE = value -> value;
    /** A total or extreme of a long field. */
    public static final LongValueType LONG_VALUE_TYPE = value -> value;

    private MetricKind() {
    }
}
