package app.util;

/**
 * How a metric aggregates its records; the string is the aggregation's part of the metric's key
 * in Health Connect.
 */
public enum AggregationType2 {
    DURATION("duration"),
    AVERAGE("avg"),
    MINIMUM("min"),
    MAXIMUM("max"),
    TOTAL("total"),
    COUNT("count");

    private final String aggregationTypeString;

    AggregationType2(String aggregationTypeString) {
        this.aggregationTypeString = aggregationTypeString;
    }

    public final String getAggregationTypeString() {
        return aggregationTypeString;
    }
}
