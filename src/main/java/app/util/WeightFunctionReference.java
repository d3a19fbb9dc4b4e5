/*
 * Wraps a MassUnit receiver as a one-argument function whose invoke and call both go through one
 * dispatch method, which reduces the id modulo a divisor from SeedCipherState.
 */
package app.util;

/*
 * Bound function reference that forwards invoke to MassUnit.kilograms(double)
 */
final class WeightFunctionReference extends ReflectiveFunctionReference implements Function1 {
    WeightFunctionReference(Object target) {
        // Arity 1, the target and MassUnit.class go to ReflectiveFunctionReference together with a
        // decoded name and signature.
        super(1, target, MassUnit.class, functionName(), functionSignature(), 0);
    }

    private static String functionName() {
        int v = ClassHashes.constant();
        // The mask expression equals ~(v ^ 2984) before it is narrowed to a short.
        return NameDecoder.decodeNameB("", (short) (2984 & v | ~v & -2985));
    }

    private static String functionSignature() {
        int baseSeed = SeedCipherState.constant();
        short base = (short) (baseSeed ^ 0x4494);
        int offsetSeed = SeedCipherState.constant();
        short offset = (short) (offsetSeed ^ 0x2BCC);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Each code point is moved down by base plus its position and up by offset, so at
            // position 2 the net shift is offset - base - 2.
            decoded[length] = mapper.fromCode(code - (base + length) + offset);
            length++;
        }
        return new String(decoded, 0, length);
    }

    // Routes a call id to kilograms(double), or to the superclass for other ids.
    private Object dispatchKilograms(int id, Object... args) {
        int reduced = id % (0xc90034ea ^ SeedCipherState.constant());
        switch (reduced) {
            case 2325: {
                // Any Number is accepted and unboxed to double before the call on the inherited
                // receiver.
                double value = ((Number) args[0]).doubleValue();
                return ((MassUnit) receiver).kilograms(value);
            }
            default:
                // The superclass receives the already reduced id, not the original one.
                return super.call(reduced, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return dispatchKilograms(124478, obj);
    }

    @Override
    public Object call(int i, Object... args) {
        return dispatchKilograms(i, args);
    }
}
