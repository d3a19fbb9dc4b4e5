/*
 * Builds a DataRequest starting from its default instance. Each setter first calls copyOnWrite,
 * then writes through DataRequest's static helper onto instance, and returns this so that calls
 * chain.
 */
package app.util;

/**
 * The builder of a {@link DataRequest}.
 */
public final class MetricProtoBuilder extends GeneratedBuilder<DataRequest, MetricProtoBuilder> {
    MetricProtoBuilder() {
        super(DataRequest.getDefaultInstance());
    }

    public MetricProtoBuilder setTimeSpec(TimeSpec value) {
        // copyOnWrite comes before every write, ahead of the static helper, so that the change
        // lands on the builder's own working instance.
        copyOnWrite();
        DataRequest.setTimeSpec(instance, value);
        return this;
    }

    public MetricProtoBuilder addAllDataOrigin(Iterable<? extends DataOrigin> values) {
        copyOnWrite();
        DataRequest.addAllDataOrigin(instance, values);
        return this;
    }

    /**
     * Each metric spec is the message that MetricConverter.toProto makes from a metric descriptor.
     */
    public MetricProtoBuilder addAllMetricSpec(Iterable<? extends DataFieldSpec> values) {
        copyOnWrite();
        DataRequest.addAllMetricSpec(instance, values);
        return this;
    }

    /**
     * The slice is given here as a count of milliseconds; setSlicePeriod below takes it as text
     * instead.
     */
    public MetricProtoBuilder setSliceDurationMillis(long value) {
        copyOnWrite();
        DataRequest.setSliceDurationMillis(instance, value);
        return this;
    }

    public MetricProtoBuilder setSlicePeriod(String value) {
        copyOnWrite();
        DataRequest.setSlicePeriod(instance, value);
        return this;
    }
}
