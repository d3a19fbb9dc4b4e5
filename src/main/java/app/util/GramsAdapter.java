/*
 * Adapts the grams method of a MassUnit receiver as a one-argument function. invoke passes its
 * argument to dispatchImpl, which converts it to a double and calls grams on the receiver, while
 * unmatched selectors go to the superclass dispatch.
 */
package app.util;

final class GramsAdapter extends ReflectiveFunctionReference implements UnaryFunction {
    GramsAdapter(Object obj) {
        // The name and signature texts passed to the superclass are produced at run time by
        // decoder calls, with keys derived from constant sources.
        super(1, obj, MassUnit.class, ApkSignatureUtils.decryptString("", (short) (SecureRandomSource3.constantValue() ^ 0x6fb3), (short) (SecureRandomSource3.constantValue() ^ 0x6ccc)), NameDecoder.decodeText("", (short) (ConstantSourceF.constantValue() ^ 0x237a)), 0);
    }

    private Object dispatchImpl(int selector, Object... args) {
        int index = selector % (0xC90034EA ^ SeedCipherState.constantValue());
        switch (index) {
            case 2325:
                // Any Number is accepted, so an Integer or Long is widened to double; an argument
                // that is not a Number throws ClassCastException.
                double doubleValue = ((Number) args[0]).doubleValue();
                return ((MassUnit) receiver).grams(doubleValue);
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object invoke(Object o) {
        return dispatchImpl(289119, o);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
