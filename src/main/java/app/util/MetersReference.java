/*
 * Binds a receiver as a one-argument function: invoke unboxes the argument to a double and calls
 * meters on the receiver cast to LengthUnits. The constructor gives the base class arity 1, the
 * receiver, LengthUnits.class, two strings built by the decoding helpers, and 0. Opcodes the local
 * switch does not handle go to the base class dispatch.
 */
package app.util;

final class MetersReference extends FunctionReferenceBase implements Function1 {
    MetersReference(Object obj) {
        super(1, obj, LengthUnits.class, decodeFirst(), decodeSecond(), 0);
    }

    // decode the first obfuscated string passed to the base constructor
    private static String decodeFirst() {
        // The mask expression equals seed exclusive-or the constant, truncated to short.
        int seed = ConstantsHolder.value();
        short key = (short) ((seed | 0x3a46) & (~seed | ~14918));
        short step = (short) (ConstantsHolder.value() ^ 0x3f2);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int offset = decoder.offset(codePoint);
            short[] keys = KeyTable.keys;
            // The table key cycles by index modulo the table length, so a string longer than the
            // table reuses keys from the start.
            short tableKey = keys[index % keys.length];
            int sum = key;
            int carry = key;
            // adds key to itself using xor and carry
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = index * step;
            // adds index * step using xor and carry
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codePoints[index] = decoder.decode((tableKey ^ sum) + offset);
            index++;
        }
        return new String(codePoints, 0, index);
    }

    // decode the second obfuscated string passed to the base constructor
    private static String decodeSecond() {
        int seed = IntProvider.value();
        // Since ~-5137 is 0x1410, this is the bitwise complement of seed exclusive-or 0x1410,
        // truncated to short.
        short key = (short) (~-5137 & seed | ~seed & ~0x1410);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int offset = decoder.offset(codePoint);
            // (key & index) + (key | index) equals key + index; key 6 and index 3 give 2 + 7 = 9.
            int sum = (key & index) + (key | index);
            // adds offset using xor and carry
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codePoints[index] = decoder.decode(sum);
            // The same identity with 1 adds one each pass: 0 becomes 0 + 1, 1 becomes 1 + 1, 2
            // becomes 0 + 3.
            index = (index & 1) + (index | 1);
        }
        return new String(codePoints, 0, index);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        int reduced = opcode % (0xc90034ea ^ ConstantsHolder.value());
        switch (reduced) {
            case 2325:
                // Any Number is accepted and widened to double; a non-Number argument fails with
                // ClassCastException.
                double doubleValue = ((Number) args[0]).doubleValue();
                return ((LengthUnits) this.receiver).meters(doubleValue);
            default:
                // The reduced value, not the original opcode, goes to the base class.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return (Object) dispatchImpl(34191, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
