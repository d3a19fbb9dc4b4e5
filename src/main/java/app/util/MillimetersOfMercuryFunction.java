/*
 * Binds a Manometer receiver into a one-argument function reference: invoke converts its Number
 * argument to double and calls millimetersOfMercury on that receiver, returning the result. The
 * reference's name and signature come from static helpers, and keys without a case here are
 * passed, already reduced, to ReflectiveFunctionReference.dispatch.
 */
package app.util;

final class MillimetersOfMercuryFunction extends ReflectiveFunctionReference implements UnaryFunction {
    MillimetersOfMercuryFunction(Object receiver) {
        super(1, receiver, Manometer.class, referenceName(), referenceSignature(), 0);
    }

    // Static so the values can be computed before the super call
    private static String referenceName() {
        return LabelDecoder.decode("", (short) (SeedCipherState.constant() ^ 0x2e23));
    }

    private static String referenceSignature() {
        short signatureKey = (short) (MixSource.constant() ^ 0x358a);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasMore()) {
            int c = stream.next();
            CharMapper mapper = CharMapper.forChar(c);
            // Each mapped value is lowered by the key plus its index, giving one output char per
            // source char.
            chars[length] = mapper.fromValue(mapper.toValue(c) - (signatureKey + length));
            length++;
        }
        return new String(chars, 0, length);
    }

    @Override
    public Object invoke(Object value) {
        return (Object) handle(34191, value);
    }

    private Object handle(int key, Object... args) {
        int reducedKey = key % (0xc90034ea ^ SeedCipherState.constant());
        switch (reducedKey) {
            case 2325:
                // The receiver must be a Manometer or the cast throws, and an Integer 120 arrives
                // as 120.0.
                return ((Manometer) this.receiver).millimetersOfMercury(((Number) (Object) args[0]).doubleValue());
            default:
                return super.dispatch(reducedKey, args);
        }
    }


    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
