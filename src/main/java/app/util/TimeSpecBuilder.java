/*
 * Builds a TimeSpec step by step. Each setter calls copyOnWrite first, then a static TimeSpec
 * setter that stores the value in the builder's instance and sets that field's presence bit. Each
 * setter returns the builder, so calls can chain.
 */
package app.util;

/**
 * The builder of a {@link TimeSpec}.
 */
public final class TimeSpecBuilder extends GeneratedBuilder<TimeSpec, TimeSpecBuilder> {

    TimeSpecBuilder() {
        super(TimeSpec.getDefaultInstance());
    }

    public TimeSpecBuilder setStartTimeEpochMs(long value) {
        copyOnWrite();
        TimeSpec.setStartTimeEpochMsField(instance, value);
        return this;
    }

    public TimeSpecBuilder setEndTimeEpochMs(long value) {
        copyOnWrite();
        TimeSpec.setEndTimeEpochMsField(instance, value);
        return this;
    }

    /**
     * A null value throws NullPointerException from TimeSpec's setter, after copyOnWrite has
     * already run.
     */
    public TimeSpecBuilder setStartLocalDateTime(String value) {
        copyOnWrite();
        TimeSpec.setStartLocalDateTimeField(instance, value);
        return this;
    }

    public TimeSpecBuilder setEndLocalDateTime(String value) {
        copyOnWrite();
        TimeSpec.setEndLocalDateTimeField(instance, value);
        return this;
    }
}
