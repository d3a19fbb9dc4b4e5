/*
 * Acts as a one-argument function reference that takes an AggregationType and returns what the
 * wrapped AggregateRecordsGroupedByDurationResponse holds for it. The constructor passes arity 1,
 * the receiver, the owner class and two strings built by referenceName and referenceSignature to
 * FunctionReferenceImpl. Both invoke and dispatch route through invokeSwitch. The case number is
 * reduced modulo 0xC90034EA XOR SeedCipherState.value(), and only remainder 2325 is handled here;
 * other remainders go to the superclass.
 */
package app.util;

import android.health.connect.AggregateRecordsGroupedByDurationResponse;
import android.health.connect.datatypes.AggregationType;

final class AggregateResultGetter extends FunctionReferenceImpl implements Function1 {
    AggregateResultGetter(Object receiver) {
        super(1, receiver, AggregateRecordsGroupedByDurationResponse.class, referenceName(), referenceSignature(), 0);
    }

    // Decodes the referenced function name.
    private static String referenceName() {
        int seed0 = OffsetSource.value();
        // The AND/OR/NOT mix equals seed0 XOR 0x1ECE, cut to 16 bits, so a low half of 0x0000
        // gives 0x1ECE.
        short seed1 = (short)((seed0 & ~0x1ECE) | (~seed0 & 0x1ECE));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.getOffset(codePoint);
            // Each code point is lowered by seed1 times 3 plus its position, so seed1 = 2 at index
            // 4 subtracts 10.
            int shift = seed1 * 3;
            chars[index] = codec.toChar(value - (shift + index));
            index++;
        }
        // The array is sized by UTF-16 length, which is never below the code-point count, so index
        // cannot overrun it and only the filled part is used.
        return new String(chars, 0, index);
    }

    private static String referenceSignature() {
        int seed2 = SeedGenerator.next();
        // (a & m) | (~a & ~m) is the bitwise complement of a XOR 0x3B99, then truncated to a
        // short.
        short seed3 = (short)((seed2 & 0x3B99) | (~seed2 & ~0x3B99));
        // The cast keeps only the low 16 bits, so this amounts to XOR with 0xC223.
        short seed4 = (short)(SeedGenerator.next() ^ 0xFFFFC223);
        return DualKeyDecoder.decode("", seed3, seed4);
    }

    private Object invokeSwitch(int _case, Object... _param) {
        int _seed = SeedCipherState.value();
        int _var = 0xC90034EA;
        // Java's remainder keeps the dividend's sign, and the divisor depends on runtime state, so
        // the branch reached by a given number is not fixed in this class.
        int reduced = _case % (_var ^ _seed);
        switch (reduced) {
            case 2325: {
                AggregationType<?> result = (AggregationType<?>)_param[0];
                int seed0 = ConstantPoolF.value();
                short seed1 = (short)((seed0 & ~0x4D33) | (~seed0 & 0x4D33));
                // Decodes the parameter name for the null check.
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.getOffset(codePoint);
                    short[] shifts = CipherTable.shifts;
                    // The key cycles through CipherTable.shifts by position modulo the table
                    // length.
                    short key = shifts[index % shifts.length];
                    int mix = seed1 + index;
                    chars[index] = codec.toChar(value - (mix ^ key));
                    index++;
                }
                // A null AggregationType fails here, before get is ever called on the receiver.
                Intrinsics.checkNotNullParameter(result, new String(chars, 0, index));
                return ((AggregateRecordsGroupedByDurationResponse) receiver).get(result);
            }
            default:
                // The already reduced value is passed on, not the original case number.
                return super.dispatch(reduced, _param);
        }
    }

    @Override
    public Object invoke(Object p1) {
        return (Object)invokeSwitch(384717, p1);
    }

    @Override
    public Object dispatch(int _case, Object... _param) {
        return invokeSwitch(_case, _param);
    }
}
