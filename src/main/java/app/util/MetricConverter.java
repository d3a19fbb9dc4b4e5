package app.util;

/**
 * Turns a metric of an aggregate request into its message: data type, aggregation kind and, where
 * the metric names one, the field.
 */
public final class MetricConverter {
    private MetricConverter() {
    }

    public static DataFieldSpec toProto(MetricDescriptor<?> metric) {
        AggregateFieldBuilder builder = DataFieldSpec.newBuilder()
                .setDataTypeName(metric.getDataTypeName$connect_client_release())
                .setAggregationType(metric.getAggregationType$connect_client_release().getAggregationTypeString());
        String field = metric.getAggregationField$connect_client_release();
        if (field != null) {
            builder.setFieldName(field);
        }
        return builder.build();
    }
}
