/*
 * Builds a one-argument reflective function reference bound to a MassUnit receiver, so invoking it
 * with a number calls grams on that receiver. The constructor passes the superclass two strings
 * built by decodeFirst and decodeSecond. Each of these walks the code points of an embedded string
 * and moves each one by a key that depends on its position. invoke and dispatch both feed handle,
 * which reduces the code by a SeedCipherState-derived modulus and sends remainders it does not
 * handle to the superclass dispatch.
 */
package app.util;

final class GramsInvoker2 extends ReflectiveFunctionReference implements Function1 {
    GramsInvoker2(Object receiver) {
        super(1, receiver, MassUnit.class, decodeFirst(), decodeSecond(), 0);
    }

    private static String decodeFirst() {
        short width = (short) (NumberSource.next() ^ 0xffff902c);
        final String encrypted = "";
        // The buffer is sized by char count, which is never less than the code point count, so
        // every decoded code point fits.
        final int[] buf = new int[encrypted.length()];
        int idx = 0;
        CodePointIterator iterator = new CodePointIterator(encrypted);
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.decode(codePoint);
            // The key starts at twice width, and the loop below adds idx to it bit by bit: XOR
            // gives the sum without carries, and AND shifted left gives the carry, repeated until
            // no carry remains.
            int key = width + width;
            int idxIncrement = idx;
            while (idxIncrement != 0) {
                int carry = key & idxIncrement;
                key = key ^ idxIncrement;
                idxIncrement = carry << 1;
            }
            // Each code point moves down by width * 2 + idx, so with width 3 the third code point
            // (idx 2) drops by 8.
            int decoded = encoded - key;
            buf[idx] = codec.encode(decoded);
            // Adds one to idx with the same carry loop; idx also counts the code points written,
            // so it becomes the length given to the String constructor.
            int mask = 1;
            while (mask != 0) {
                int carry = idx & mask;
                idx = idx ^ mask;
                mask = carry << 1;
            }
        }
        return new String(buf, 0, idx);
    }

    private static String decodeSecond() {
        short width = (short) (SecureRandomSource3.next() ^ 0xbcc);
        short multiplier = (short) (SecureRandomSource3.next() ^ 0x705f);
        final String encrypted = "";
        final int[] buf = new int[encrypted.length()];
        int idx = 0;
        CodePointIterator iterator = new CodePointIterator(encrypted);
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.decode(codePoint);
            short[] keys = StringDecryptor.keys;
            // A per-position value cycles through StringDecryptor.keys, with idx wrapping modulo
            // the array length.
            short multiplier2 = keys[idx % keys.length];
            // The carry loop below doubles width into key.
            int key = width;
            int idxIncrement = width;
            while (idxIncrement != 0) {
                int carry = key & idxIncrement;
                key = key ^ idxIncrement;
                idxIncrement = carry << 1;
            }
            int index = idx * multiplier;
            int preMask = key;
            int xor = index & preMask;
            int or = index | preMask;
            // (a & b) + (a | b) equals a + b, so keyMask is idx * multiplier + 2 * width.
            int keyMask = xor + or;
            // (x | y) & (~x | ~y) is x XOR y, so the keys entry XORed with keyMask is added to the
            // code point.
            int decoded = encoded + ((multiplier2 | keyMask) & (~multiplier2 | ~keyMask));
            buf[idx] = codec.encode(decoded);
            int mask = 1;
            while (mask != 0) {
                int carry = idx & mask;
                idx = idx ^ mask;
                mask = carry << 1;
            }
        }
        return new String(buf, 0, idx);
    }

    private Object handle(int code, Object... args) {
        Object ret = null;
        int index = code % (0xc90034ea ^ SeedCipherState.next());
        switch (index) {
            case 2325: {
                // Going through Number lets any boxed numeric argument reach grams as a double.
                double value = ((Number) args[0]).doubleValue();
                ret = ((MassUnit) receiver).grams(value);
                break;
            }
            default:
                ret = super.dispatch(index, args);
                break;
        }
        return ret;
    }

    @Override
    public Object invoke(Object value) {
        return (Object) handle(464382, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
