/*
 * Wraps a MassUnit receiver as a one-argument function that converts a numeric amount through the
 * receiver's grams method. The constructor gives the base reference an arity of 1, the receiver,
 * the MassUnit class and two names decoded at construction. invoke sends its argument through a
 * private dispatcher by a fixed selector, and selectors that match no case go on to the base
 * dispatch.
 */
package app.util;

final class GramsConverter extends ReflectiveFunctionReference implements UnaryFunction {
    GramsConverter(Object receiver) {
        super(1, receiver, MassUnit.class, functionName(),
                NameDecoder.decodeAlt("",
                (short) (SecureRandomSource3.value() ^ 0x44b6)), 0);
    }

    private static String functionName() {
        short key = (short) (SecureRandomSource3.value() ^ 0x5448);
        // The buffer is sized by char count, which is never less than the number of code points
        // the reader yields.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // Decodes the function name one code point at a time.
        while (reader.hasNext()) {
            int code = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCode(code);
            int index = codec.toIndex(code);
            short[] table = KeyTable.values;
            // Each code point's index is shifted back by a KeyTable entry chosen cyclically by
            // position and mixed with the key and the position, then turned back into a code point
            // by the same codec.
            codes[count] = codec.fromIndex(index - (table[count % table.length] ^ (key & count) + (key | count)));
            count++;
        }
        return new String(codes, 0, count);
    }

    private Object getMass(int selector, Object... args) {
        int key = selector % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 2325: {
                // Any Number is accepted and widened to double before the conversion.
                double amount = ((Number) args[0]).doubleValue();
                return ((MassUnit) this.receiver).grams(amount);
            }
            default: {
                return super.dispatch(key, args);
            }
        }
    }

    @Override
    public Object invoke(Object arg2) {
        return this.getMass(241320, arg2);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.getMass(selector, args);
    }
}
