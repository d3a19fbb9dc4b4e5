/*
 * A one-argument function reference bound to a MassUnit receiver: invoke routes through
 * invokeStep, which calls grams with the argument as a double or hands other steps to the
 * superclass.
 */
package app.util;

final class GramsFunction8 extends ReflectiveFunctionReference implements Function1 {
    GramsFunction8(Object obj) {
        super(1, obj, MassUnit.class, decodeName(), decodeValue(), 0);
    }

    private static String decodeName() {
        short key = (short) (SecureRandomSource2.nextInt() ^ 29417);
        int seed = SecureRandomSource2.nextInt();
        // The second argument is seed XOR 6917, written as (~6917 & seed) | (~seed & 6917).
        return CodecKt.decodeString("", key, (short) ((~6917 & seed) | (~seed & 6917)));
    }

    private static String decodeValue() {
        int hash = ClassHashes.nextValue();
        short nextValue = (short) ((hash | 0xffffbd6d) & (~hash | ~-17043));
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int nextCodePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCode(nextCodePoint);
            iArr[i] = codec.encode((nextValue ^ i) + codec.offset(nextCodePoint));
            // This carry loop adds 1 to i without using +: for i = 1, the first pass gives i = 0
            // and carry 2, the second i = 2 and carry 0.
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        return new String(iArr, 0, i);
    }

    private Object invokeStep(int i, Object... objArr) {
        int step = i % (0xc90034ea ^ SeedCipherState.value());
        switch (step) {
            case 2325:
                // objArr[0] must be a Number or the cast throws ClassCastException; invoke passes
                // its single argument here.
                return ((MassUnit) this.receiver).grams(((Number) objArr[0]).doubleValue());
            default:
                return super.dispatch(step, objArr);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return invokeStep(140411, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invokeStep(i, objArr);
    }
}
