/*
 * Turns serialized request bytes into an AggregateDataRequest wrapper. Both invoke overloads send
 * a fixed key into resolve, which reduces it by a divisor drawn from TraceHelper3.nextInt() and
 * picks a case. One case null-checks the bytes, parses them with the protobuf AggregateDataRequest
 * parser and wraps the parsed message. Another forwards to the byte-array overload, and every
 * other code goes to the superclass dispatch.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.AggregateDataRequest;

public final class AggregateRequestFactory extends FunctionBase implements Function1 {

    public final ProtoParcelable invoke(byte[] protoBytes) {
        return (ProtoParcelable) this.resolve(302728, new Object[]{protoBytes});
    }

    @Override
    public Object invoke(Object obj) {
        // Because obj's static type is Object, the varargs call wraps it in a one-element array,
        // so it arrives in resolve as args[0].
        return (Object) this.resolve(188210, obj);
    }

    private Object resolve(int key, Object... args) {
        // The divisor is recomputed on each call from a fresh TraceHelper3 value, so which case a
        // key reaches depends on that value at call time.
        int action = key % (0xc90034ea ^ TraceHelper3.nextInt());
        ProtoParcelable result;
        switch (action) {
            case 1: {
                byte[] protoBytes = (byte[]) args[0];
                int seed = TraceHelper3.nextInt();
                short base = (short) (seed ^ 0x282);
                // A string never holds more code points than chars, so an array of length() slots
                // always has room; only the first index slots are filled and used.
                int[] codePoints = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int index = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int code = codec.offset(cp);
                    // Each code has 3 * base + index taken off; with base 2 at index 1 that
                    // removes 7.
                    codePoints[index] = codec.encode(code - (3 * base + index));
                    index++;
                }

                // The built string serves as the message of the not-null check on protoBytes,
                // which runs before any parsing.
                Intrinsics.checkNotNullParameter(protoBytes, new String(codePoints, 0, index));
                RequestProto.AggregateDataRequest dataRequest = null;
                try {
                    dataRequest = RequestProto.AggregateDataRequest.parseFrom(protoBytes);
                } catch (java.io.IOException e) {
                    // the parser's failure goes to the caller as it is
                    BufferCodec.sneakyThrow(e);
                }
                short first = (short) (SeedSource.nextInt() ^ 0x20d7);
                int secondSeed = SeedSource.nextInt();
                Intrinsics.checkNotNullExpressionValue(dataRequest,
                        BinaryUtils.decodeAt("", first, (short) (secondSeed ^ 0x4f07)));

                result = new AggregateDataRequest(dataRequest);
                break;
            }
            case 2325: {
                // Casting args[0] to byte[] throws ClassCastException for any other argument type.
                return this.invoke((byte[]) args[0]);
            }
            default: {
                return super.dispatch(action, args);
            }
        }
        return result;
    }

    public AggregateRequestFactory() {
        super(1);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.resolve(action, args);
    }
}
