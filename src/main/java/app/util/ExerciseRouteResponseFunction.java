/*
 * A one-argument function that turns a serialized byte array into a ReadExerciseRouteResponse. It
 * checks that the argument is non-null, parses the bytes as the protobuf ReadExerciseRouteResponse
 * message, checks the parsed value, and wraps it. The typed invoke, the generic invoke and call
 * all go through dispatchRoute, which reduces the key and picks a case. Keys matching no case go
 * on to the base class.
 */
package app.util;

import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.response.ReadExerciseRouteResponse;

public final class ExerciseRouteResponseFunction extends FunctionBase implements Function1 {

    private Object dispatchRoute(int key, Object... args) {
        int reduced = key % (0xc90034ea ^ DispatchKey.next());
        switch(reduced) {
        case 1: {
            byte[] payload = (byte[])args[0];
            int paramHash = DispatchKey.next();
            // This equals paramHash XOR 0x5349, since (a|b)&(~a|~b) is a^b.
            short paramOffset = (short)((paramHash | 0x5349) & (~paramHash | ~21321));
            short paramShift = (short)(DispatchKey.next() ^ 0xb15);
            int[] paramCodePoints = new int["".length()];
            CodePointIterator paramIterator = new CodePointIterator("");
            int paramIndex = 0;
            while(paramIterator.hasNext()) {
                int codePoint = paramIterator.nextCodePoint();
                CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                int value = charCodec.lengthOf(codePoint);
                // The carry loop adds paramIndex to paramOffset without using '+'. XOR gives the
                // sum without carries, and AND shifted left gives the carries, repeated until none
                // remain. For 5 and 3 it passes 6/2, then 4/4, then 0/8, and ends with 8.
                int sum = paramOffset;
                int carry = paramIndex;
                while(carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = value - sum;
                // (x&y)+(x|y) equals x+y, so each code point becomes its value minus
                // (offset+index) plus paramShift before it is encoded.
                paramCodePoints[paramIndex] = charCodec.encode((shifted & paramShift) + (shifted | paramShift));
                // Adds one to the index, since (i&1)+(i|1) equals i+1; for i=2 this gives 0+3=3.
                paramIndex = (paramIndex & 1) + (paramIndex | 1);
            }
            // A null payload fails here, with the built name as the parameter name, before any
            // parsing is tried.
            Intrinsics.checkNotNullParameter(payload, new String(paramCodePoints, 0, paramIndex));
            ResponseProto.ReadExerciseRouteResponse proto = null;
            try {
                // Parses the whole array as one message; malformed bytes raise IOException.
                proto = ResponseProto.ReadExerciseRouteResponse.parseFrom(payload);
            } catch (java.io.IOException e) {
                // the parser's failure goes to the caller as it is
                BufferCodec.sneakyThrow(e);
            }
            int offsetHash = NumberSeed.next();
            // Each of these two is the XNOR of the seed and the constant, keeping a 1 bit wherever
            // the two agree.
            short valueOffset = (short)(~-23539 & offsetHash | ~offsetHash & ~0x5bf2);
            int shiftHash = NumberSeed.next();
            short valueShift = (short)(~-1274 & shiftHash | ~shiftHash & ~0x4f9);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while(iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                int value = charCodec.lengthOf(codePoint);
                int sum = valueOffset;
                int carry = index;
                while(carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // In this loop both the offset-plus-index sum and valueShift are subtracted from
                // each value.
                codePoints[index] = charCodec.encode(value - sum - valueShift);
                int step = 1;
                // The same carry addition, here adding 1 to index.
                while(step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            // Checks the parse result for null before it is wrapped in the response object.
            Intrinsics.checkNotNullExpressionValue(proto, new String(codePoints, 0, index));
            return new ReadExerciseRouteResponse(proto);
        }
        case 2325: {
            // Routes to the typed invoke, which re-enters dispatchRoute with its own key.
            return invoke((byte[])args[0]);
        }
        }

        // The base class receives the reduced key, not the original one.
        return super.call(reduced, args);
    }

    public ExerciseRouteResponseFunction() {
        super(1);
    }

    /**
     * Typed entry point for raw bytes; the dispatch result is cast to ProtoParcelable.
     */
    public final ProtoParcelable invoke(byte[] payload) {
        return (ProtoParcelable)this.dispatchRoute(424881, new Object[]{payload});
    }

    @Override
    public Object invoke(Object payload) {
        // Generic entry point reached through Function1; the payload becomes the single vararg
        // element.
        return this.dispatchRoute(437827, payload);
    }

    @Override
    public Object call(int key, Object... args) {
        return this.dispatchRoute(key, args);
    }
}
