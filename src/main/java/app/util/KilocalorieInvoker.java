/*
 * Function object tied to an EnergyUnits receiver that, when invoked with a number, returns that
 * receiver's kilocalories result for the number's double value. Both invoke and dispatchCall go
 * through dispatchImpl, which reduces the code modulo a value from SeedCipherState and passes
 * unmatched remainders to the superclass.
 */
package app.util;

final class KilocalorieInvoker extends ReflectiveFunctionReference implements UnaryFunction {
    KilocalorieInvoker(Object value) {
        // Hands value and EnergyUnits.class to the superclass together with the strings built by
        // decodeName and decodeSignature.
        super(1, value, EnergyUnits.class, decodeName(), decodeSignature(), 0);
    }

    private Object dispatchImpl(int code, Object... args) {
        int reduced = code % (0xc90034ea ^ SeedCipherState.value());
        switch (reduced) {
            case 2325:
                // Accepts any Number, so an Integer 3 becomes 3.0; a non-Number argument raises
                // ClassCastException.
                double d = ((Number)(Object)args[0]).doubleValue();
                return ((EnergyUnits)this.receiver).kilocalories(d);
            default:
                // The already reduced code is passed on, not the original one.
                return super.dispatchCall(reduced, args);
        }
    }

    @Override
    public Object invoke(Object p) {
        return (Object)this.dispatchImpl(512181, p);
    }

    @Override
    public Object dispatchCall(int code, Object ... args) {
        return this.dispatchImpl(code, args);
    }

    private static String decodeName() {
        // The key comes from a ConstantPoolF seed mixed with a fixed constant before PackedStrings
        // builds the name.
        int seed = ConstantPoolF.next();
        return PackedStrings.decode("", (short) (seed ^ 9718));
    }

    private static String decodeSignature() {
        short key = (short) (NumberSource.next() ^ 0xffff8e63);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int mask = codec.mask(codePoint);
            // Each output code point is shifted by twice the key plus its position in the string.
            codePoints[index] = codec.toChar(key + key + index + mask);
            index++;
        }
        return new String(codePoints, 0, index);
    }
}
