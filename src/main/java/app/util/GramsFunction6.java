/*
 * A one-argument function bound to a MassUnit receiver. invoke and dispatch both go through
 * invokeInternal. When the request code's remainder is 2325, it converts the argument to a double
 * and returns receiver.grams of it. The constructor gets the name and signature strings for the
 * superclass from the two private helpers.
 */
package app.util;

final class GramsFunction6 extends ReflectiveFunctionReference implements Function1 {
    GramsFunction6(Object receiver) {
        super(1, receiver, MassUnit.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        return StringDecryptor.decode("", (short) (SaltSource.code() ^ 0x3EFA));
    }

    private static String decodeSignature() {
        short key = (short) (SeedCipherState.code() ^ 0x73BE);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is shifted down by three times the key plus its position.
            codes[length] = codec.encode(codec.decode(ch) - (key + key + key + length));
            length++;
        }
        return new String(codes, 0, length);
    }

    private Object invokeInternal(int i, Object... objArr) {
        int code = i % (0xc90034ea ^ SeedCipherState.code());
        switch (code) {
            case 2325:
                // objArr[0] must be a Number, or the cast throws ClassCastException.
                return ((MassUnit) receiver).grams(((Number) objArr[0]).doubleValue());
            default:
                // Calls super.dispatch, not this class's override, because the override would loop
                // back into invokeInternal.
                return super.dispatch(code, objArr);
        }
    }


    @Override // app.util.Function1
    public Object invoke(Object p1) {
        return invokeInternal(76679, p1);
    }

    @Override // app.util.ReflectiveFunctionReference
    public Object dispatch(int fcode, Object... params) {
        return invokeInternal(fcode, params);
    }
}
