/*
 * Wraps a MassUnit receiver as a one-argument function reference that converts a number to
 * kilograms through MassUnit.kilograms. The constructor hands the receiver to the superclass along
 * with name and signature text built by the two static decoders. Both invoke and call go through
 * dispatchImpl, which reduces the code by a value derived from SeedCipherState. Branch 2325
 * performs the conversion, and any other remainder goes to the superclass.
 */
package app.util;

final class KilogramsAdapter extends FunctionReferenceImpl implements Function1 {
    KilogramsAdapter(Object obj) {
        // Arity 1 matches the single-argument invoke, and both decoders run again on every
        // construction.
        super(1, obj, MassUnit.class, referenceName(), referenceSignature(), 0);
    }

    // Decodes the referenced member's name.
    private static String referenceName() {
        short base = (short) (ClassHashes.value() ^ 0xffffd5ce);
        int seed = ClassHashes.value();
        short offset = (short) ((seed & 0x8d) | (~seed & ~0x8d));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each output code point depends on its index as well as its input, so equal input
            // characters at different positions decode differently.
            chars[index] = codec.encode(base + index + codec.decode(codePoint) - offset);
            index++;
        }
        return new String(chars, 0, index);
    }

    // Decodes the referenced member's signature.
    private static String referenceSignature() {
        int seed = ClassHashes.value();
        short key = (short) (seed ^ 0xffffc38c);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
            index++;
        }
        return new String(chars, 0, index);
    }

    private Object dispatchImpl(int code, Object... args) {
        Object result;
        int reduced = code % (0xC90034EA ^ SeedCipherState.value());
        switch (reduced) {
            case 2325:
                // Unboxing through Number accepts any numeric box, such as Integer or Double; a
                // non-numeric argument fails with ClassCastException.
                result = ((MassUnit) this.receiver).kilograms(((Number) (Object) args[0]).doubleValue());
                break;
            default:
                // The superclass receives the already reduced code, not the original one.
                result = super.call(reduced, args);
                break;
        }
        return result;
    }

    @Override
    public Object invoke(Object obj) {
        return dispatchImpl(76679, new Object[]{obj});
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatchImpl(code, args);
    }
}
