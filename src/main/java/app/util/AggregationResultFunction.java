/*
 * A one-argument function reference bound to an AggregateRecordsGroupedByPeriodResponse receiver.
 * Invoking it with an AggregationType returns the result of calling get with that type on the
 * response. The constructor passes arity 1, the receiver, the owning class, and a name and
 * signature built by the two static helpers to FunctionReferenceImpl. Every call goes through
 * dispatchInvoke, which reduces a selector modulo a runtime value and runs the matching branch.
 * Selectors that match no branch are passed on to the superclass dispatch.
 */
package app.util;

import android.health.connect.AggregateRecordsGroupedByPeriodResponse;
import android.health.connect.datatypes.AggregationType;

final class AggregationResultFunction
extends FunctionReferenceImpl
implements Function1 {
    AggregationResultFunction(Object object) {
        super(1, object, AggregateRecordsGroupedByPeriodResponse.class, decodeName(), decodeSignature(), 0);
    }

    /**
     * Builds the reported name by mapping each source code point through its CharCodec and adding
     * key XOR (index * step). That is what ((offset | key) & (~offset | ~key)) computes. The inner
     * carry loop adds one to nameIndex bit by bit, so the final length equals the number of code
     * points read.
     */
    private static String decodeName() {
        // decode the function name
        int seed = SecureRandomSource2.next();
        short key = (short) (~17653 & seed | ~seed & 0x44f5);
        int stepSeed = SecureRandomSource2.next();
        short step = (short) (~32247 & stepSeed | ~stepSeed & 0x7df7);
        int[] nameCodePoints = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int shifted = codec.shift(codePoint);
            int offset = nameIndex * step;
            nameCodePoints[nameIndex] = codec.encode(((offset | key) & (~offset | ~key)) + shifted);
            int carry = 1;
            while (carry != 0) {
                int partial = nameIndex ^ carry;
                carry = (nameIndex & carry) << 1;
                nameIndex = partial;
            }
        }
        return new String(nameCodePoints, 0, nameIndex);
    }

    /**
     * Builds the signature the same way, but subtracts a per-index term. That term mixes s and n
     * with an entry of StringDecryptor.table, which is reused cyclically through n % table.length.
     */
    private static String decodeSignature() {
        // decode the function signature
        short s = (short) (ClassHashes.seed() ^ 0xffffa4d3);
        int[] signatureCodePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int n = 0;
        while (codePointIterator.hasNext()) {
            int n2 = codePointIterator.next();
            CharCodec charCodec = CharCodec.of(n2);
            int n3 = charCodec.shift(n2);
            short[] sArray = StringDecryptor.table;
            signatureCodePoints[n] = charCodec.encode(n3 - (sArray[n % sArray.length] ^ (s & n) + (s | n)));
            n++;
        }
        return new String(signatureCodePoints, 0, n);
    }

    private Object dispatchInvoke(int n, Object... objectArray) {
        Object object2;
        // The divisor comes from SeedCipherState at run time, so which branch a given selector
        // reaches depends on that value.
        int n2 = n % (0xC90034EA ^ SeedCipherState.value());
        switch (n2) {
            case 2325: {
                AggregationType p = (AggregationType)objectArray[0];
                // A null AggregationType throws here, before the receiver is touched.
                Intrinsics.checkNotNullParameter(
                        p,
                        NameDecoder.decode(
                                "",
                                (short) (SecureRandomSource2.next() ^ 0x5562)));
                object2 = ((AggregateRecordsGroupedByPeriodResponse)this.receiver).get(p);
                break;
            }
            default: {
                // The superclass gets the already reduced selector n2, not the original n.
                object2 = super.dispatch(n2, objectArray);
            }
        }
        return object2;
    }

    @Override
    public Object invoke(Object object) {
        // Wraps the single argument into the varargs array that dispatchInvoke reads as
        // objectArray[0].
        return this.dispatchInvoke(336918, object);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInvoke(n, objectArray);
    }
}
