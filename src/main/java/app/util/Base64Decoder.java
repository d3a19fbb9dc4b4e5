/*
 * Decodes Base64-style text into bytes. A static initializer builds `decodedAlphabet` once by
 * shifting each code point of a literal with keys taken from seed and constant sources. `decode`
 * first builds a regular expression the same way and removes every match from the input. It then
 * works out the trailing padding and maps each four-character group through a freshly built lookup
 * table into 24 bits, which become three bytes. Finally it drops as many bytes as there are
 * padding characters.
 */
package app.util;

import java.util.Arrays;

public class Base64Decoder {
    static char[] alphabet;
    private static final String decodedAlphabet;

    static {
        int seed = SecureRandomSource2.value();
        int seedMask = (0x531e669f | 0x44aa5a43) & (~1394501279 | ~1152014915);
        // `firstKey` is `seed` XOR `seedMask`, written as `(~m & s) | (~s & m)`.
        int firstKey = ~seedMask & seed | ~seed & seedMask;
        int secondKey = SeedGenerator.generate() ^ (0x1f9d2188 | 0x2a678e86) & (~530391432 | ~711429766);
        int firstConstant = ConstantSourceF.constantValue();
        // `(a | b) & (~a | ~b)` is another spelling of XOR, so `shift` is the low 16 bits of
        // `firstConstant ^ firstKey`.
        short shift = (short) ((firstConstant | firstKey) & (~firstConstant | ~firstKey));
        int secondConstant = ConstantSourceF.constantValue();
        short offset = (short) ((secondConstant | secondKey) & (~secondConstant | ~secondKey));
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is decoded by its codec, lowered by `shift + index` and by `offset`,
        // then re-encoded.
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int step = shift;
            int carry = index;
            // The carry loop adds `index` to `step` without `+`. For step 5 and carry 3 it passes
            // through (6, 2), (4, 4) and (0, 8), ending at 8.
            while (carry != 0) {
                int partial = step ^ carry;
                carry = (step & carry) << 1;
                step = partial;
            }
            codePoints[index] = codec.encode(value - step - offset);
            // `(i & 1) + (i | 1)` equals `i + 1` because `(a & b) + (a | b) == a + b`; for i = 2
            // it gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        decodedAlphabet = new String(codePoints, 0, index);
    }

    // Strips filler characters, then turns every group of four symbols into three bytes.
    public static byte[] decode(String str) {
        int seedMask = ConstantSourceF.constantValue() ^ (0x64ae59fe | 0xfdf6c51f) & (~1689147902 | ~-34159329);
        int hash = ClassHashes.hashValue();
        int hashMask = 0x1c353d16 ^ 0xd55442df;
        int hashKey = ~hashMask & hash | ~hash & hashMask;
        short shift = (short) (SeedGenerator.generate() ^ seedMask);
        int generated = SeedGenerator.generate();
        short offset = (short) ((generated | hashKey) & (~generated | ~hashKey));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // `step` is `shift + index` by the same and/or identity, and `sum` adds `value` to it.
            // The carry loop then adds `offset`.
            int step = (shift & index) + (shift | index);
            int sum = (step & value) + (step | value);
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            index = (index & 1) + (index | 1);
        }
        String pattern = new String(codePoints, 0, index);
        String padding = "";
        // `pattern` is used as a regular expression, so every match is removed from the input
        // before decoding.
        String stripped = str.replaceAll(pattern, "");
        int lastIndex = stripped.length();
        // Adding -1 through the borrow loop leaves `lastIndex` at length − 1. An empty `stripped`
        // gives -1, and `charAt` then throws `StringIndexOutOfBoundsException`.
        int borrow = -1;
        while (borrow != 0) {
            int partial = lastIndex ^ borrow;
            borrow = (lastIndex & borrow) << 1;
            lastIndex = partial;
        }
        char lastChar = stripped.charAt(lastIndex);
        int padMask = ~1388763630 & 0x21c39f22 | ~566468386 & 0x52c6d9ee;
        int padChar = ~1929725681 & padMask | ~padMask & 0x730546f1;
        if (lastChar == padChar) {
            int length = stripped.length();
            // `(length & ~1) + (length | ~1)` is `length + (-2)`; for length 8 it is 8 + (-2) = 6.
            // That is the second-to-last character, so two pad characters select the `NameDecoder`
            // padding.
            if (stripped.charAt((length & ~1) + (length | 0xfffffffe)) == padChar) {
                int seed = SeedSource.value();
                int seedKey = 0x175bee5b ^ 0x36c8afe;
                padding = NameDecoder.decodeName("", (short) (NumberSource.numberValue() ^ (~seedKey & seed | ~seed & seedKey)));
            } else {
                int number = NumberSource.numberValue();
                int numberKey = (number | 0x6f1afd34) & (~number | ~1864039732);
                int stateKey = SeedCipherState.seedValue() ^ (~-1242046723 & 0x7cf7cd3d | ~2096614717 & 0xb5f7defd);
                int firstState = SeedCipherState.seedValue();
                short base = (short) ((firstState | numberKey) & (~firstState | ~numberKey));
                int secondState = SeedCipherState.seedValue();
                short factor = (short) ((secondState | stateKey) & (~secondState | ~stateKey));
                int[] padPoints = new int["".length()];
                CodePointIterator padIterator = new CodePointIterator("");
                int padIndex = 0;
                // With a single pad character, the padding string is built from code points
                // lowered by `base` XOR `index * factor`.
                while (padIterator.hasNextCodePoint()) {
                    int codePoint = padIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int product = padIndex * factor;
                    padPoints[padIndex] = codec.encode(value - (~base & product | ~product & base));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = padIndex ^ increment;
                        increment = (padIndex & increment) << 1;
                        padIndex = partial;
                    }
                }
                padding = new String(padPoints, 0, padIndex);
            }
        }
        // The tail of `stripped` is replaced by `padding`, so `through` keeps the length of
        // `stripped`.
        String through = stripped.substring(0, stripped.length() - padding.length()) + padding;

        // The length should be a multiple of four. Otherwise the last group reads past the end and
        // `charAt` throws.
        byte[] bytes = new byte[through.length() / 4 * 3];
        int out = 0;
        // `(pos & 4) + (pos | 4)` is `pos + 4`, so each pass consumes one four-character group.
        for (int pos = 0; pos < through.length(); pos = (pos & 4) + (pos | 4)) {
            char first = through.charAt(pos);
            int tableMask = ~1136463528 & 0x43bd6af4 | ~1136487156 & 0x43bd0ea8;
            int random = SecureRandomSource3.randomValue();
            String table = StringDecoder.decode("", (short) (~tableMask & random | ~random & tableMask));
            // Each table index is a 6-bit value, and a character missing from the table gives -1.
            // Indices 19, 22, 5 and 46 combine to 19<<18 + 22<<12 + 5<<6 + 46 = 0x4D616E.
            int bits = table.indexOf(first) << 18;
            int second = table.indexOf(through.charAt(1 + pos)) << 12;
            while (second != 0) {
                int partial = bits ^ second;
                second = (bits & second) << 1;
                bits = partial;
            }
            int third = table.indexOf(through.charAt(2 + pos)) << 6;
            int combined = (bits & third) + (bits | third);
            // `(pos & 3) + (3 | pos)` is `pos + 3`, the fourth character of the group.
            int fourth = table.indexOf(through.charAt((pos & 3) + (3 | pos)));
            while (fourth != 0) {
                int partial = combined ^ fourth;
                fourth = (combined & fourth) << 1;
                combined = partial;
            }
            // `next` is `out + 1` and `last` is `out + 2`. After the increment loop `out` is `out
            // + 3`, ready for the next group.
            int next = (out & 1) + (1 | out);
            bytes[out] = (byte) (combined >>> 16 & 0xff);
            int last = (next & 1) + (1 | next);
            bytes[next] = (byte) (combined >>> 8 & 0xff);
            int increment = 1;
            out = last;
            while (increment != 0) {
                int partial = out ^ increment;
                increment = (out & increment) << 1;
                out = partial;
            }
            // `-1 - x` is `~x`, so this is `~(~combined | ~255)`, which equals `combined & 0xff`;
            // for 0x4D616E it stores 0x6E.
            bytes[last] = (byte) (-1 - (-1 - combined | -1 - 255));
        }
        // One output byte is dropped per padding character.
        return Arrays.copyOfRange(bytes, 0, bytes.length - padding.length());
    }
}
