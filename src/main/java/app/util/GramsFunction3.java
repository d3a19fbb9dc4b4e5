/*
 * Exposes a MassUnit receiver as a one-argument function. invoke sends the argument through
 * dispatchImpl, which on the matching remainder converts it to double and calls grams on the
 * receiver. Every other remainder falls back to the superclass dispatch. The constructor hands
 * ReflectiveFunctionReference the MassUnit class together with name and signature strings built by
 * the two static helpers.
 */
package app.util;

final class GramsFunction3 extends ReflectiveFunctionReference implements Function1 {
    GramsFunction3(Object receiver) {
        super(1, receiver, MassUnit.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        // Each code point is mapped through its CharCodec and shifted down by (key & index) + (key
        // | index), which equals key + index. For example, key 5 at index 2 gives 0 + 7 = 7.
        short key = (short) (SecureRandomSource3.value() ^ 0x67ee);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.codecFor(codePoint);
            int offset = codec.offset(codePoint);
            codePoints[index] = codec.encode(offset - ((key & index) + (key | index)));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    private static String decodeSignature() {
        short key = (short) (ConstantSourceF.value() ^ 0x66d7);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.codecFor(codePoint);
            int offset = codec.offset(codePoint);
            // This sum starts at 2*key, and the carry loop then adds key again without using +.
            // For example, with key 4 the sum goes 8, then 12, so each code point drops by 3*key +
            // index.
            int sum = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(offset - (sum + index));
            // (index & 1) + (index | 1) equals index + 1. For example, 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        return new String(codePoints, 0, index);
    }

    private Object dispatchImpl(int i, Object... args) {
        int selector = i % (0xc90034ea ^ SeedCipherState.value());
        switch (selector) {
            case 2325:
                // args[0] must be a Number, or the cast fails before grams runs.
                return ((MassUnit) (Object) this.receiver).grams(((Number) (Object) args[0]).doubleValue());
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object invoke(Object value) {
        return (Object) dispatchImpl(411272, value);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
