/*
 * Acts as a one-argument function reference that turns a Number into a double and calls grams on a
 * MassUnit receiver. The constructor builds its two name strings with decodeA and decodeB, using
 * 16-bit shifts derived from SeedGenerator and ConstantPoolF. invoke and dispatch both go through
 * invokeGrams. That method reduces the case number by the runtime-dependent modulus and sends
 * unmatched remainders to the superclass.
 */
package app.util;

final class GramsInvoker extends FunctionReferenceImpl implements Function1 {
    GramsInvoker(Object receiver) {
        // Java evaluates arguments left to right, so shiftA's SeedGenerator.next() call runs
        // before shiftB's, and both run before shiftC.
        super(1, receiver, MassUnit.class, decodeA(shiftA(), shiftB()), decodeB(shiftC()), 0);
    }

    private static short shiftA() {
        // Only the low 16 bits survive the cast, so this is next() XOR 0xBB9D.
        return (short)(SeedGenerator.next() ^ 0xFFFFBB9D);
    }

    private static short shiftB() {
        int seed0 = SeedGenerator.next();
        // (a | m) & (~a | ~m) equals a XOR m, so the low 16 bits are next() XOR 0x888E.
        return (short)((seed0 | 0xFFFF888E) & (~seed0 | 0x7771));
    }

    private static String decodeA(short shiftA, short shiftB) {
        int[] chars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Multiplication binds before XOR, so with shiftA 5, shiftB 3 and index 2 the offset
            // drops by 5 ^ 6 = 3.
            int value = codec.getOffset(codePoint) - (shiftA ^ index * shiftB);
            chars[index] = codec.toChar(value);
            // (i & 1) + (i | 1) always equals i + 1, so index 4 becomes 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }

        return new String(chars, 0, index);
    }

    private static short shiftC() {
        int seed0 = ConstantPoolF.value();
        // The bit mix equals seed0 XOR 0x2D22, truncated to a short.
        return (short)((seed0 & ~0x2D22) | (~seed0 & 0x2D22));
    }

    private static String decodeB(short shiftC) {
        int[] chars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.getOffset(codePoint) - (shiftC ^ index);
            chars[index] = codec.toChar(value);
            index = (index & 1) + (index | 1);
        }

        return new String(chars, 0, index);
    }

    private Object invokeGrams(int _case, Object... _param) {
        int _seed = SeedCipherState.value();
        int _var = 0xC90034EA;
        int reduced = _case % (_var ^ _seed);
        switch (reduced) {
            case 2325: {
                // Any Number subtype is accepted, so Integer 70 arrives at grams as 70.0.
                double value = ((Number) _param[0]).doubleValue();
                return ((MassUnit)receiver).grams(value);
            }

            default:
                return super.dispatch(reduced, _param);
        }
    }

    @Override
    public Object invoke(Object p1) {
        return (Object)invokeGrams(443138, p1);
    }

    @Override
    public Object dispatch(int _case, Object... _param) {
        return invokeGrams(_case, _param);
    }
}
