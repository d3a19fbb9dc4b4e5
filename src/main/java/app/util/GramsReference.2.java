package app.util;

final class GramsReference extends ReflectiveFunctionReference implements Function1 {
    GramsReference(Object receiver) {
        super(1, receiver, MassUnit.class, decodeName(), decodeSignature(), 0);
    }

    // Decodes the referenced member name.
    private static String decodeName() {
        int seed = SeedSource.nextSeed();
        int seed2 = SeedSource.nextSeed();
        return CodecKt.decodeString("", (short) (~-6010 & seed | ~seed & ~0x1779), (short) (~-28143 & seed2 | ~seed2 & ~0x6dee));
    }

    // Decodes the referenced member signature, one code point at a time.
    private static String decodeSignature() {
        int seed = NumberSource.nextValue();
        short k = (short) (~-27890 & seed | ~seed & ~0x6cf1);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec of = CharCodec.of(c);
            codePoints[i] = of.encode((k ^ i) + of.shift(c));
            i++;
        }
        return new String(codePoints, 0, i);
    }

    private Object route(int opId, Object... args) {
        // The opcode is reduced by the runtime mask to pick the operation.
        int selector = opId % (0xC90034EA ^ ConstantsHolder.mask());
        switch (selector) {
            case 2325: {
                Number value = (Number) args[0];
                double amount = value.doubleValue();
                return ((MassUnit) receiver).grams(amount);
            }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object invoke(Object p1) {
        return route(188210, p1);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return route(opId, args);
    }
}
