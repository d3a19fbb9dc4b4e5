package app.util;

public final class ToStringFunction
        extends u863u1ad6u1ad5
        implements u871u1adcu1ad5 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    ToStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return this.dispatchOverride(342229, p1);
    }

    @Override
    public Object dispatchOverride(int n, Object ... objectArray) {
        int key = n % (0xC90034EA ^ SeedCipherState.seed());
        if (key == 2325) {
            CharSequence charSequence = (CharSequence)objectArray[0];
            int n2 = SeedGenerator.nextSeed();
            int n3 = SeedGenerator.nextSeed();
            String parameterName = ApkSignatureUtils.decryptString("", (short)(~-20763 & n2 | ~n2 & ~0x511a), (short)((n3 | 0xffffaa01) & (~n3 | ~-22015)));
            _u1ad7u1ad9u1ad5.checkNotNullParameter(charSequence, parameterName);
            return charSequence.toString();
        }
        return super.dispatchOverride(key, objectArray);
    }
}
