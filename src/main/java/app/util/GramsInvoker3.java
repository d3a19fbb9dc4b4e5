/*
 * Wraps a MassUnit receiver as a one-argument function reference whose name and signature strings
 * are decoded during construction. invoke passes a fixed selector to dispatch, which reduces it
 * modulo a divisor from SeedCipherState. On remainder 2325, dispatch converts the argument to a
 * double and calls grams on the receiver. Any other remainder is handed to the superclass.
 */
package app.util;

final class GramsInvoker3 extends ReflectiveFunctionReference
        implements UnaryFunction {
    GramsInvoker3(Object receiver) {
        // The arity 1, the receiver, the MassUnit owner class and the decoded strings go to the
        // superclass. buildName and buildSignature are static because they run as arguments before
        // the super call.
        super(1, receiver, MassUnit.class, buildName(), buildSignature(), 0);
    }

    private static String buildName() {
        int val = SecureRandomSource2.nextInt();
        short key = (short) (val ^ 0x4cd1);
        int[] buffer = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int cursor = 0;
        while (iterator.hasNext()) {
            int raw = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(raw);
            int result = codec.decodeUnit(raw);
            int offset = key + key + key + cursor;
            buffer[cursor] = codec.toChar(offset + result);
            cursor++;
        }
        return new String(buffer, 0, cursor);
    }

    private static String buildSignature() {
        short key = (short) (ClassHashes.nextHash() ^ 0xffffedfa);
        int rawInput = ClassHashes.nextHash();
        short negKey = (short) ~(rawInput ^ 0x3cb4);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int idx = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            // Each unit loses key plus index and gains the complemented second key.
            chars[idx] = codec.toChar(codec.decodeUnit(cp) - (key + idx) + negKey);
            idx++;
        }
        return new String(chars, 0, idx);
    }

    @Override
    public Object invoke(Object arg) {
        return dispatch(528114, arg);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        int code = selector % (0xc90034ea ^ SeedCipherState.nextSeed());
        if (code == 2325) {
            // Any Number is accepted, so an Integer 5 becomes 5.0 before grams is called.
            double value = ((Number) args[0]).doubleValue();
            return (Object) ((MassUnit) this.receiver).grams(value);
        }
        // The superclass receives the reduced code, not the original selector.
        return super.dispatch(code, args);
    }

}
