/*
 * Converts a protobuf upsert request into the client UpsertDataRequest by taking its data point
 * list. fromProto$connect_client_release passes the proto to doDispatch. Its one case checks the
 * proto for null, reads getDataPointList, checks that list for null and wraps it. The message for
 * each check is rebuilt from an encoded string. Any id that misses the case returns null.
 */
package app.util;

import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.UpsertDataRequest;

import java.util.List;

public final class UpsertRequestMapper {
    private UpsertRequestMapper() {
    }

    /**
     * Delegates to the private no-argument constructor and ignores the marker.
     */
    public UpsertRequestMapper(ConstructorMarker constructorMarker) {
        this();
    }

    public final UpsertDataRequest fromProto$connect_client_release(RequestProto.UpsertDataRequest proto) {
        return (UpsertDataRequest)(this.doDispatch(53111, proto));
    }

    private Object doDispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedMask())) {
            case 1: {
                RequestProto.UpsertDataRequest proto = (RequestProto.UpsertDataRequest)(args[0]);
                int seed = NumberSource.next();
                short key = (short) (~-16908 & seed | ~seed & ~0x420b);
                // Rebuilds the string code point by code point.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.forCode(code);
                    // Each code point is shifted down by 2 × key + index; for example, key 3 at
                    // index 2 subtracts 8.
                    codes[index] = codec.fromValue(codec.toValue(code) - (key + key + index));
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                Intrinsics.checkNotNullParameter(proto, new String(codes, 0, index));
                List<DataProto.DataPoint> dataPoints = proto.getDataPointList();
                int seed2 = SecureRandomSource2.nextIntValue();
                short base = (short) ((seed2 | 0x3a7f) & (~seed2 | ~14975));
                int seed3 = SecureRandomSource2.nextIntValue();
                short step = (short) ((seed3 | 0x7230) & (~seed3 | ~29232));
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.toValue(code);
                    short[] keys = StringDecryptor.KEYS;
                    // The key table is indexed cyclically, so positions past its length wrap
                    // around; with a 4-entry table, index 5 uses keys[1].
                    short mask = keys[index2 % keys.length];
                    // Adds index2 * step to 2 * base without the + operator.
                    int sum = base + base;
                    int carry = index2 * step;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point is raised by mask XOR (2 × base + index2 × step).
                    codes2[index2] = codec.fromValue((mask ^ sum) + value);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                // The list is checked before it reaches the UpsertDataRequest constructor.
                Intrinsics.checkNotNullExpressionValue(dataPoints, new String(codes2, 0, index2));
                return new UpsertDataRequest(dataPoints);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int label, Object... args) {
        return doDispatch(label, args);
    }
}
