/*
 * Wraps a call to MassUnit.grams as a one-argument function object, built with the owner passed to
 * the ReflectiveFunctionReference constructor. invoke and invokeDispatch both route through
 * dispatchImpl, which reduces the id and, on the matching case, converts the argument to double
 * and calls grams on the receiver.
 */
package app.util;

final class GramsFunction14 extends ReflectiveFunctionReference implements UnaryFunction {
    GramsFunction14(Object owner) {
        super(1, owner, MassUnit.class, decodeName(), CryptoUtils.decodeString("", (short) (ClassHashes.slot() ^ 0xffffb4f9)), 0);
    }

    // The referenced function's name is stored encoded.
    private static String decodeName() {
        // Each code point is moved by key plus its position plus shift, so identical characters at
        // different positions map to different results.
        short key = (short) (KeySalt.value() ^ 0x3bb8);
        short shift = (short) (KeySalt.value() ^ 0x4e9a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(key + length + codec.decode(codePoint) + shift);
            length++;
        }
        return new String(codes, 0, length);
    }

    private Object dispatchImpl(int id, Object... args) {
        // Remainders other than 2325 go to the superclass.
        int key = id % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 2325:
                // Any Number is accepted; an Integer 5, for example, becomes 5.0. A non-Number
                // argument throws ClassCastException.
                double amount = ((Number) args[0]).doubleValue();
                return ((MassUnit) receiver).grams(amount);
            default:
                return super.invokeDispatch(key, args);
        }
    }

    @Override
    public Object invoke(Object value) {
        // invoke wraps value as the single vararg, so it arrives in dispatchImpl as args[0].
        return (Object) dispatchImpl(39502, value);
    }

    @Override
    public Object invokeDispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
