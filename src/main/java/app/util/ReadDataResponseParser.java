/*
 * A one-argument function that turns a byte array into a ReadDataResponse parcelable. It parses
 * the bytes as a ResponseProto.ReadDataResponse message and wraps the result. Both invoke
 * overloads go through handle. The typed case checks its input, parses and wraps, while the
 * generic case casts its argument to byte[] and calls the typed invoke. Selectors that handle does
 * not match go to the base class callDispatch.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.response.ReadDataResponse;

public final class ReadDataResponseParser extends LambdaBase implements Function1 {
    /**
     * Typed entry point, used when the caller already holds a byte array.
     */
    public final ProtoParcelable invoke(byte[] bytes) {
        return (ProtoParcelable) handle(21245, new Object[]{bytes});
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point, which takes the argument as an Object.
        return handle(182899, obj);
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (0xc90034ea ^ SeedCipherState.key());
        ProtoParcelable protoParcelable;
        switch (reduced) {
            case 1:
                byte[] bytes = (byte[]) args[0];
                // A fresh seed is drawn on each call. It is folded into a short key that shifts
                // each code point of the name passed to the null check below.
                int seed = SecureRandomSource2.nextSeed();
                short key = (short) ((seed | 20508) & ((~seed) | (-20509)));
                // Decode the parameter name used in the null check
                int[] iArr = new int["".length()];
                CodePointIterator codePointItr = new CodePointIterator("");
                int n = 0;
                while (codePointItr.hasMore()) {
                    int codePoint = codePointItr.nextCodePoint();
                    CharCodec decoder = CharCodec.of(codePoint);
                    // Each output code point is the input code point's offset plus twice the key
                    // plus its own index, mapped back through the same codec.
                    iArr[n] = decoder.fromOffset(key + key + n + decoder.offset(codePoint));
                    n++;
                }
                String string = new String(iArr, 0, n);
                Intrinsics.checkNotNullParameter(bytes, string);
                // Starts as null so that the variable is definitely assigned when the catch path
                // falls through.
                ResponseProto.ReadDataResponse dataResponseProto = null;
                try {
                    // parseFrom throws an IOException when the bytes are not a valid message for
                    // this type.
                    dataResponseProto = ResponseProto.ReadDataResponse.parseFrom(bytes);
                } catch (java.io.IOException e) {
                    // the parser's failure goes to the caller as it is
                    BufferCodec.sneakyThrow(e);
                }
                // Two more seeds give a key and a mask. The shift per character is key2 plus the
                // index minus mask2.
                int seed2 = SecureRandomSource3.next();
                short key2 = (short) (((-19044) & seed2) | ((~seed2) & 19043));
                int seed3 = SecureRandomSource3.next();
                short mask2 = (short) ((seed3 | 15024) & ((~seed3) | (-15025)));
                // Decode the expression text used in the null check
                int[] iArr2 = new int["deae_".length()];
                CodePointIterator codePointItr2 = new CodePointIterator("deae_");
                int n2 = 0;
                while (codePointItr2.hasMore()) {
                    int codePoint2 = codePointItr2.nextCodePoint();
                    CharCodec decoder2 = CharCodec.of(codePoint2);
                    iArr2[n2] = decoder2.fromOffset(key2 + n2 + decoder2.offset(codePoint2) - mask2);
                    n2++;
                }
                String string2 = new String(iArr2, 0, n2);
                // The parsed message is checked for null before it is wrapped, so ReadDataResponse
                // is never built from null here.
                Intrinsics.checkNotNullExpressionValue(dataResponseProto, string2);
                protoParcelable = new ReadDataResponse(dataResponseProto);
                break;
            case 2325:
                protoParcelable = invoke((byte[]) args[0]);
                break;
            default:
                return super.callDispatch(reduced, args);
        }
        return protoParcelable;
    }

    public ReadDataResponseParser() {
        // Passes 1 to the base constructor, which matches the single byte-array argument of
        // invoke.
        super(1);
    }

    @Override
    public Object callDispatch(int arg1, Object... arg2) {
        Object[] argsArray = arg2;
        return handle(arg1, argsArray);
    }
}
