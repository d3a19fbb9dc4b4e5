/*
 * A stateless singleton one-argument function that turns a CadenceReading into a
 * DataProto.SeriesValue. The revolutions per minute go in as a double value under a name key. That
 * key is rebuilt at run time from a code-point string and a key derived from XorSeed. The
 * reading's time is stored as epoch milliseconds. invoke goes through dispatchImpl, and remainders
 * with no case here go to Lambda's dispatch.
 */
package app.util;

import androidx.health.connect.client.impl.converters.records.ValueExtKt;
import androidx.health.platform.client.proto.DataProto;

final class RpmToProtoMapper extends Lambda implements Function1 {

    public static final RpmToProtoMapper INSTANCE = new RpmToProtoMapper();

    RpmToProtoMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object reading) {
        return dispatchImpl(379406, reading);
    }

    // Runs the body selected by methodId, reduced by a divisor taken from DispatchSeed.
    private Object dispatchImpl(int methodId, Object... args) {
        int reduced = methodId % (0xc90034ea ^ DispatchSeed.value());
        switch (reduced) {
            case 2325:
                // The argument must be a CadenceReading; any other type throws ClassCastException
                // here.
                CadenceReading reading = (CadenceReading) (Object) args[0];
                DataProto.SeriesValue.Builder builder = DataProto.SeriesValue.newBuilder();
                DataProto.Value rpmValue = ValueExtKt.doubleVal(reading.getRevolutionsPerMinute());
                int xorSeed = XorSeed.value();
                short nameKey = (short) (~-31651 & xorSeed | ~xorSeed & ~0x7ba2);
                // decode the key under which the value is stored
                int[] nameCodes = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // (a & b) + (a | b) equals a + b, so sum starts at three times nameKey; for
                    // nameKey 2, doubled is 4 and (4 & 2) + (4 | 2) = 0 + 6 = 6.
                    int doubled = nameKey + nameKey;
                    int sum = (doubled & nameKey) + (doubled | nameKey);
                    int carry = nameLength;
                    // Adds nameLength to sum by carry propagation; for sum 5 and carry 3 the steps
                    // give sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, then sum 8 carry 0, so 5 +
                    // 3 = 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output code is the input code minus (3 × nameKey + position), so equal
                    // input characters at different positions decode differently.
                    nameCodes[nameLength] = codec.fromCode(code - sum);
                    int increment = 1;
                    // Adds 1 to nameLength by carry propagation; nameLength is both the next write
                    // index and the final count passed to the String constructor.
                    while (increment != 0) {
                        int partial = nameLength ^ increment;
                        increment = (nameLength & increment) << 1;
                        nameLength = partial;
                    }
                }
                // Only the first nameLength decoded codes form the key; the time must be non-null,
                // as toEpochMilli is called on it directly.
                DataProto.SeriesValue proto = builder.putValues(new String(nameCodes, 0, nameLength), rpmValue)
                        .setInstantTimeMillis(reading.getTime().toEpochMilli()).build();
                return proto;
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}
