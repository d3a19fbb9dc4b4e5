/*
 * Function reference that calls LengthUnits.meters on a bound receiver, with the argument as a
 * double. The constructor passes to ReflectiveFunctionReference arity 1, the receiver, the owner
 * class, a name from decodeName, a signature from decodeSignature, and flag 0. invoke sends its
 * argument through handle with a fixed key. Keys that miss case 2325 go to the superclass
 * dispatch, reduced first.
 */
package app.util;

final class MetersFunction extends ReflectiveFunctionReference implements Function1 {
    MetersFunction(Object obj) {
        super(1, obj, LengthUnits.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        int seed = SeedGenerator.generate();
        // s5 is the complement of seed XOR 0x7454, truncated to a short. Each code point is
        // shifted back by s5 plus its index and re-encoded by its CharCodec.
        final short s5 = (short) (~-29781 & seed | ~seed & ~0x7454);
        final int[] shifted7 = new int["".length()];
        final CodePointIterator iter = new CodePointIterator("");
        int index = 0;
        while (iter.hasNext()) {
            final int codepoint = iter.nextCodePoint();
            final CharCodec codec = CharCodec.of(codepoint);
            int shift = codec.offset(codepoint);
            shift -= s5 + index;
            shifted7[index++] = codec.transform(shift);
        }
        return new String(shifted7, 0, index);
    }

    private static String decodeSignature() {
        int seed = SecureRandomSource3.next();
        // Here s5 is seed XOR 0xb29 as a short. Each code point is shifted back by three times s5
        // plus its index, so the signature differs in both key and step from the name.
        final short s5 = (short) ((seed | 0xb29) & (~seed | ~2857));
        final int[] shifted8 = new int["".length()];
        final CodePointIterator iter = new CodePointIterator("");
        int index = 0;
        while (iter.hasNext()) {
            final int codepoint = iter.nextCodePoint();
            final CharCodec codec = CharCodec.of(codepoint);
            int shift = codec.offset(codepoint);
            shift -= s5 + s5 + s5 + index;

            shifted8[index++] = codec.transform(shift);
        }
        return new String(shifted8, 0, index);
    }

    // Dispatches a call by its key; unknown keys go to the superclass.
    private Object handle(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.current());
        switch (key) {
            case 2325:
                // The argument must be a Number; it is widened to double before meters is called
                // on the receiver.
                return ((LengthUnits) this.receiver).meters(((Number) objArr[0]).doubleValue());
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object invoke(Object p1) {
        return handle(50124, p1);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
