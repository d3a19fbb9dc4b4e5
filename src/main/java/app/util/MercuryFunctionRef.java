/*
 * Wraps a one-argument call to millimetersOfMercury on a bound Manometer receiver as a function
 * object. Both invoke and the public dispatch go through dispatchInternal. It makes the call when
 * the reduced selector is 2325 and otherwise delegates to the superclass dispatch. One constructor
 * string comes from functionName, which rebuilds its text code point by code point.
 */
package app.util;

final class MercuryFunctionRef extends ReflectiveFunctionReference implements SingleArgFunction {

    MercuryFunctionRef(Object obj) {
        super(1, obj, Manometer.class, functionName(),
                StringCodec.decode("", (short) (OffsetKey.value() ^ 0xffffeba6), (short) (OffsetKey.value() ^ -1460)), 0);
    }

    /**
     * Each code point is decoded by its GlyphShifter, lowered by three times the key plus its
     * index, and re-encoded. For key k, the code point at index 2 drops by 3k+2.
     */
    private static String functionName() {
        short key = (short) (BiasKey.value() ^ 0xffffb6a7);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            codes[length] = shifter.encode(shifter.decode(codePoint) - (key + key + key + length));
            length++;
        }
        // Only the filled prefix is used, because length counts code points actually written.
        return new String(codes, 0, length);
    }

    @Override
    public Object invoke(Object obj) {
        return dispatchInternal(485626, obj);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int i1 = i % (0xc90034ea ^ SeedCipherState.value());
        if (i1 != 2325) {
            return super.dispatch(i1, objArr);
        }
        // The argument must be a Number and is widened to double before the call.
        return ((Manometer) this.receiver).millimetersOfMercury(((Number) objArr[0]).doubleValue());
    }

    /**
     * Forwards to dispatchInternal, so calls made through the base type also reach the Manometer
     * branch.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
