/*
 * A singleton one-argument lambda that requires its argument, cast to ValidatedTarget, to be
 * non-null and then returns Boolean.TRUE. Both invoke and call go through route, which reduces the
 * code. Remainders other than 2325 go to the superclass.
 */
package app.util;

public final class NotNullCheck extends Lambda implements Function1 {
    public static final NotNullCheck INSTANCE = new NotNullCheck();

    NotNullCheck() {
        super(1);
    }

    private Object route(int code, Object... args) {
        Object result;
        int reduced = code % (0xC90034EA ^ SeedCipherState.value());
        switch (reduced) {
            case 2325:
                // A non-ValidatedTarget argument fails here with ClassCastException, while null
                // passes the cast and is caught by the check below.
                ValidatedTarget validatedTarget = (ValidatedTarget) (Object) args[0];
                int seed = SeedCipherState.value();
                short key = (short) (seed ^ 0x777e);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each character is lowered by the key XORed with its index.
                    chars[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                    index++;
                }
                // The decoded text serves as the parameter name in the exception thrown for a null
                // argument, so TRUE is returned only for non-null input.
                Intrinsics.checkNotNullParameter(validatedTarget, new String(chars, 0, index));
                result = Boolean.TRUE;
                break;
            default:
                result = super.call(reduced, args);
                break;
        }
        return result;
    }

    @Override
    public Object invoke(Object obj) {
        return route(294430, new Object[]{obj});
    }

    @Override
    public Object call(int code, Object... args) {
        return route(code, args);
    }
}
