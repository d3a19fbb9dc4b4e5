/*
 * A bound one-argument function reference. It turns its argument into a double and returns the
 * receiver PowerCalculator's watts for that value. The name and signature given to
 * FunctionReferenceImpl are decoded at construction from CurrencyRepository and KeyProvider
 * values.
 */
package app.util;

final class WattsFunction extends FunctionReferenceImpl implements Function1 {
    WattsFunction(Object obj) {
        // obj becomes the bound receiver; invoke casts it to PowerCalculator, so any other type
        // fails with ClassCastException on the first call.
        super(1, obj, PowerCalculator.class, methodName(), signature(), 0);
    }

    private static String methodName() {
        int firstKey = CurrencyRepository.getField4();
        int secondKey = CurrencyRepository.getField4();
        return CharCipher.decodeTwoKeys("", (short) ((firstKey | 0x30a3) & (~firstKey | ~12451)),
                (short) ((secondKey | 0x7c58) & (~secondKey | ~31832)));
    }

    private static String signature() {
        int key = KeyProvider.linkOrKey();
        return CharCipher.decode("", (short) ((key | 0xfffff8c8) & (~key | ~-1848)));
    }

    @Override
    public Object invoke(Object p0) {
        // Any Number is accepted and widened or converted to double, e.g. Integer 5 becomes 5.0. A
        // non-Number argument throws ClassCastException.
        double value = ((Number) p0).doubleValue();
        return ((PowerCalculator) this.receiver).watts(value);
    }

    @Override
    public Object dispatch(int primary, Object... args) {
        int selector = primary % (0xc90034ea ^ CurrencyRepository.getField4());
        switch (selector) {
            case 2325:
                return invoke(args[0]);
            default:
                return super.dispatch(selector, args);
        }
    }
}
