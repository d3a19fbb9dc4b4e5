/*
 * Maps one heart-rate sample to a series value. Beats per minute are stored as a long under a
 * keyed entry, and the sample time as epoch milliseconds. The single shared INSTANCE serves as the
 * mapping function.
 */
package app.util;

import androidx.health.connect.client.impl.converters.records.ValueExtKt;
import androidx.health.platform.client.proto.DataProto;

final class HeartRateMapper extends LambdaBase implements UnaryFunction {
    public static final HeartRateMapper INSTANCE = new HeartRateMapper();

    HeartRateMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a HeartRateSample fails here with ClassCastException, before the
        // null check runs.
        HeartRateSample sample = (HeartRateSample) object;
        Preconditions2.checkNotNullParameter(sample, "");
        DataProto.SeriesValue.Builder builder = DataProto.SeriesValue.newBuilder();
        DataProto.Value beatsPerMinute = ValueExtKt.longVal(sample.getBeatsPerMinute());
        // toEpochMilli drops any precision finer than a millisecond.
        DataProto.SeriesValue data = builder.putValues("", beatsPerMinute).setInstantTimeMillis((sample.getTime().toEpochMilli())).build();
        Preconditions2.checkNotNullExpressionValue(data, "");
        return data;
    }
}
