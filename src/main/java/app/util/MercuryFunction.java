/*
 * Binds a Manometer receiver into a one-argument function that converts a number with
 * millimetersOfMercury. The constructor passes the receiver, the Manometer class, a name and a
 * signature built at run time to ReflectiveFunctionReference. invoke casts the stored receiver
 * back to Manometer and applies the method to its argument as a double.
 */
package app.util;

final class MercuryFunction extends ReflectiveFunctionReference implements Function1 {
    MercuryFunction(Object monitor) {
        super(1, monitor, Manometer.class, decodeName(), KeyTable.decodeString("", signatureKey()), 0);
    }

    /**
     * Each code point becomes its KeyTable entry XORed with 2*nameKey plus its index, then the
     * codec offset is added and the result re-encoded.
     */
    private static String decodeName() {
        int offset = ConstantPoolC.value();
        short nameKey = (short) (-21107 ^ offset);
        int[] codePoints = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int out = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.of(cp);
            int width = codec.offsetOf(cp);
            short obfChar = KeyTable.table[out % KeyTable.table.length];
            int k = nameKey + nameKey + out;
            int mixed = (obfChar ^ k) + width;
            codePoints[out] = codec.encodeChar(mixed);
            out++;
        }
        return new String(codePoints, 0, out);
    }

    private static short signatureKey() {
        int r = NumberSource.value();
        return (short) (-13972 ^ r);
    }

    private Object dispatchInvoke(int selector, Object... args) {
        int reduced = selector % (0xc90034ea ^ ConstantsHolder.value());
        switch (reduced) {
            case 2325:
                // Any Number is accepted: an Integer 5 becomes 5.0 before the call, while an
                // argument that is not a Number throws ClassCastException.
                double value = ((Number) args[0]).doubleValue();
                return ((Manometer) this.receiver).millimetersOfMercury(value);
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object invoke(Object pressure) { return dispatchInvoke(251942, pressure); }

    @Override
    public Object dispatch(int key, Object... args) { return dispatchInvoke(key, args); }
}
