/*
 * Turns a MassUnit receiver into a one-argument function. The constructor gives the superclass the
 * arity, the receiver, the owner class and a decoded name and signature, and invoke sends its
 * argument through handle, which calls grams on the receiver.
 */
package app.util;

final class GramsFunction13 extends ReflectiveFunctionReference implements Function1 {
    GramsFunction13(Object obj) {
        super(1, obj, MassUnit.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        int mask = DecodeMask.value();
        return ShortKeyDecoder.decode("", (short) ((mask | 0xffffe50c) & (~mask | ~-6900)));
    }

    private static String decodeSignature() {
        int salt = SaltSource.value();
        return StringDecoder.decodeSimple("", (short) (~14592 & salt | ~salt & 0x3900));
    }

    @Override
    public Object invoke(Object value) {
        return handle(320985, value);
    }

    // Runs the operation selected by the code, reduced modulo a seed-derived value;
    // unknown codes go to the superclass.
    private Object handle(int code, Object... args) {
        int index = code % (SeedCipherState.seed() ^ 0xC90034EA);
        switch (index) {
            case 2325:
                // Any Number is accepted and widened to double; the receiver is cast to MassUnit
                // on each call.
                return ((MassUnit) this.receiver).grams(((Number) args[0]).doubleValue());
        }
        // The superclass gets the reduced index, not the original code.
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
