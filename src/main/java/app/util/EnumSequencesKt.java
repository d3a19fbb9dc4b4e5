/*
 * Turns a java.util.Enumeration into a ValueIterable by routing asSequence through the static
 * type-keyed dispatch. The dispatch null-checks the argument, then wraps it first as an iterator
 * and then as a sequence.
 */
package app.util;

import java.util.Enumeration;

class EnumSequencesKt extends EnumSequencesBase {
    public EnumSequencesKt() {}

    private static final <T> ValueIterable<T> asSequence(Enumeration<T> enumeration) {
        return (ValueIterable) dispatch(424885, enumeration);
    }

    public static Object dispatch(int type, Object... args) {
        // The case comes from the remainder of type against a divisor mixed from a fixed constant
        // and SeedCipherState.next(). Any remainder other than 5 returns null, and asSequence
        // passes that null back to its caller.
        switch (type % (0xc90034ea ^ SeedCipherState.next())) {
            case 5:
                Enumeration enumeration = (Enumeration) args[0];
                // decode the parameter name for the null check
                int seed = SecureRandomSource3.next();
                // (seed | K) & (~seed | ~K) equals seed ^ K, so shift is the seed XOR 0x4628,
                // truncated to a short.
                short shift = (short) ((seed | 0x4628) & (~seed | ~17960));
                short step = (short) (SecureRandomSource3.next() ^ 0x49b4);
                int[] nameChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    int offset = length * step ^ shift;
                    // (a & b) + (a | b) equals a + b, so each character is value plus offset.
                    nameChars[length] = mapper.encode((offset & value) + (offset | value));
                    // The same identity adds one to length; from 3 it gives (3 & 1) + (3 | 1) = 1
                    // + 3 = 4.
                    length = (length & 1) + (length | 1);
                }
                // Throws if enumeration is null, using the built text as the parameter name.
                Intrinsics.checkNotNullParameter(enumeration, new String(nameChars, 0, length));
                return EmptySequence.asSequence(IteratorsBase.iterator(enumeration));
            default:
                return null;
        }
    }
}
