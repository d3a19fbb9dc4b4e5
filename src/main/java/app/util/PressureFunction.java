/*
 * Function reference bound to a Manometer: invoke turns its argument into a double and returns the
 * receiver's millimetersOfMercury for it. The constructor passes 1, the receiver, Manometer.class,
 * two strings rebuilt by decodeName and decodeTag, and 0 to ReflectiveFunctionReference.
 */
package app.util;

final class PressureFunction extends ReflectiveFunctionReference implements Function1 {
    PressureFunction(Object obj) {
        super(1, obj, Manometer.class, decodeName(), decodeTag(), 0);
    }

    private static String decodeName() {
        short s = (short) (ClassHashes.slot() ^ 0xffffb193);
        short s1 = (short) (ClassHashes.slot() ^ 0xfffff41e);
        // Decode the encoded string one character at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            int shift = index * s1;
            // Each code is reduced by (index * s1) XOR s, since the expression (a | b) & (~a | ~b)
            // is XOR.
            codes[index] = codec.fromCode(code - ((shift | s) & (~shift | ~s)));
            // Increments index by one with ripple carry; for example, 3 passes through 2/2 and
            // 0/4, and ends at 4.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        return new String(codes, 0, index);
    }

    private static String decodeTag() {
        int slot = ClassHashes.slot();
        return CompatUtils.decode("", (short) (~-32644 & slot | ~slot & ~0x7f83));
    }

    @Override
    public Object invoke(Object obj) {
        return handle(209454, obj);
    }

    private Object handle(int i, Object... args) {
        int key = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (key) {
            case 2325:
                // An argument that is not a Number fails here with ClassCastException.
                double doubleValue = ((Number) (Object) args[0]).doubleValue();
                return ((Manometer) this.receiver).millimetersOfMercury(doubleValue);
            default:
                // Unmatched keys go to the superclass dispatch, already reduced.
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
