/*
 * Provides one shared one-argument function. It rejects a null CharSequence through
 * Intrinsics.checkNotNullParameter and otherwise returns the argument's toString(). invoke routes
 * through dispatchOverride, which sends any other key to the superclass.
 */
package app.util;

public final class ToStringFunction
        extends Lambda
        implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    ToStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return this.dispatchOverride(342229, p1);
    }

    public Object dispatchOverride(int n, Object ... objectArray) {
        int key = n % (0xC90034EA ^ SeedCipherState.seed());
        if (key == 2325) {
            CharSequence charSequence = (CharSequence)objectArray[0];
            int n2 = SeedGenerator.nextSeed();
            int n3 = SeedGenerator.nextSeed();
            // The decoded text only serves as the parameter name reported when the argument is
            // null.
            String parameterName = ApkSignatureUtils.decryptString("", (short)(~-20763 & n2 | ~n2 & ~0x511a), (short)((n3 | 0xffffaa01) & (~n3 | ~-22015)));
            Intrinsics.checkNotNullParameter(charSequence, parameterName);
            return charSequence.toString();
        }
        return super.dispatch(key, objectArray);
    }
}
