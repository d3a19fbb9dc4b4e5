/*
 * One-argument function reference that calls watts on a PowerCalculator receiver. The constructor
 * passes arity 1, the receiver, the owner class and a decoded name and signature to
 * ReflectiveFunctionReference. invoke and the matching dispatch case convert the argument to
 * double through Number. Other dispatch remainders go to the superclass with the reduced id.
 */
package app.util;

final class WattsFunctionAdapter extends ReflectiveFunctionReference implements Function1 {
    WattsFunctionAdapter(Object receiver) {
        super(1, receiver, PowerCalculator.class, functionName(), functionSignature(), 0);
    }

    private static String functionName() {
        int firstSeed = NumberSource.next();
        int secondSeed = NumberSource.next();
        // Both keys mix a fresh NumberSource.next() value with a constant before the text is
        // decoded.
        return CompatUtils.decodeText("", (short) (~-30651 & firstSeed | ~firstSeed & ~0x77ba),
                (short) ((secondSeed | 0xffff9a5a) & (~secondSeed | ~-26022)));
    }

    private static String functionSignature() {
        int seed = SeedGenerator.next();
        short key = (short) (~-8675 & seed | ~seed & ~0x21e2);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each offset is reduced by key XOR index: position 0 subtracts key, and position 3
            // subtracts key ^ 3.
            codePoints[length] = codec.toCodePoint(codec.getOffset(codePoint) - (key ^ length));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    private Object handle(int methodId, Object... args) {
        int reducedId = methodId % (0xc90034ea ^ ConstantsHolder.getKey());
        switch (reducedId) {
            case 2325:
                // args[0] must be a Number. An Integer becomes a double through doubleValue, and
                // any non-Number throws ClassCastException.
                return ((PowerCalculator)receiver).watts(((Number)(Object)args[0]).doubleValue());
            default:
                return super.dispatch(reducedId, args);
        }
    }

    @Override
    public Object invoke(Object p) {
        return ((PowerCalculator)receiver).watts(((Number)(Object)p).doubleValue());
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
