package app.util;

final class HeartRateMapper extends LambdaBase implements UnaryFunction {
    public static final HeartRateMapper INSTANCE = new HeartRateMapper();

    HeartRateMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        HeartRateSample sample = (HeartRateSample) object;
        Preconditions2.checkNotNullParameter(sample, "");
        SeriesValueBuilder builder = SeriesValueMessage.newBuilder();
        ValueMessage beatsPerMinute = ValueProtoHelpers.longVal(sample.getBeatsPerMinute());
        MetricProtoMessage data = builder.putValues("", beatsPerMinute).setInstantTimeMillis((sample.getTime().toEpochMilli())).build();
        Preconditions2.checkNotNullExpressionValue(data, "");
        return data;
    }
}
