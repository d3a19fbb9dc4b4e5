/*
 * Builds a short table sized from a runtime seed and offers a family of string transforms. The
 * static block fills slots 0 to 45 and publishes the array as table. Eight final aliases later
 * capture that same array, so a write through any one of them is seen through all. The four
 * decodeString variants walk the input by code point, move each codec offset by an amount built
 * from key2 and the position, and re-encode it. The remaining varargs methods return their text
 * unchanged, and key delegates to SeedGenerator.
 */
package app.util;

public class KeyTable {
    public static short[] table;

    static {
        int seed = TableSeed.value();
        // ~mask & seed | ~seed & mask is seed XOR mask. Because slots up to 45 are written below,
        // that value must be at least 46 or class initialization fails with
        // ArrayIndexOutOfBoundsException.
        int mask = 0x17b40a04;
        // The table size is derived from the runtime seed.
        short[] values = new short[~mask & seed | ~seed & mask];
        short last = values[45];
        values[0] = 0;
        values[1] = 25237;
        values[2] = 25127;
        values[3] = 25031;
        values[4] = 24443;
        values[5] = 24359;
        values[6] = 24203;
        values[7] = 23671;
        values[8] = 23593;
        values[9] = 22993;
        values[10] = 22871;
        values[11] = 22769;
        values[12] = 22691;
        values[13] = 22573;
        values[14] = 21683;
        values[15] = 21589;
        values[16] = 21517;
        values[17] = 21407;
        values[18] = 21319;
        values[19] = 20183;
        values[20] = 20113;
        values[21] = 19267;
        values[22] = 19181;
        values[23] = 18541;
        values[24] = 18451;
        values[25] = 18367;
        values[26] = 18269;
        values[27] = 17419;
        values[28] = 17341;
        values[29] = 17231;
        values[30] = 17123;
        values[31] = 17029;
        values[32] = 16937;
        values[33] = 16843;
        values[34] = 15803;
        values[35] = 15733;
        values[36] = 15643;
        values[37] = 15551;
        values[38] = 14249;
        values[39] = 14143;
        values[40] = 14011;
        values[41] = 13907;
        values[42] = 13829;
        values[43] = 13723;
        values[44] = 13669;
        values[45] = 13553;
        table = values;
    }

    public static String decodeStringA(String encoded, short key2) {
        int[] result = new int[encoded.length()];

        CodePointIterator iterator = new CodePointIterator(encoded);

        int position = 0;

        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.offset(codePoint);
            int a;
            int b;

            // The shift is key2 + key2 + position, for example key2 4 at position 1 subtracts 9.
            // key2 is a short, so a negative key sign-extends and the shift turns into an
            // addition.
            a = key2;
            b = key2;

            while (b != 0) {
                int t = (a ^ b);
                b = ((a & b) << 1);
                a = t;
            }

            b = position;

            while (b != 0) {
                int t = (a ^ b);
                b = ((a & b) << 1);
                a = t;
            }

            result[position] = codec.encode(code - a);
            // (p & 1) + (p | 1) is p + 1, so position steps once per code point and ends as the
            // output length.
            position = (position & 1) + (position | 1);
        }

        return new String(result, 0, position);
    }

    public static String decodeStringB(String encoded, short key2) {
        int[] result = new int[encoded.length()];

        CodePointIterator iterator = new CodePointIterator(encoded);

        int position = 0;

        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.offset(codePoint);
            int a;
            int b;

            // The only variant that adds rather than subtracts: the shift is key2 + position, for
            // example key2 4 at position 1 adds 5.
            a = key2;

            b = position;

            while (b != 0) {
                int t = (a ^ b);
                b = ((a & b) << 1);
                a = t;
            }

            result[position] = codec.encode(a + code);
            position = (position & 1) + (position | 1);
        }

        return new String(result, 0, position);
    }

    public static String decodeStringC(String encoded, short key2) {
        int[] result = new int[encoded.length()];

        CodePointIterator iterator = new CodePointIterator(encoded);

        int position = 0;

        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.offset(codePoint);
            int a;
            int b;

            // (k & k) + (k | k) is k + k, plus key2 gives 3 × key2, and (a & b) + (a | b) is a +
            // b. So key2 4 at position 1 subtracts 13.
            a = (key2 & key2) + (key2 | key2);

            a += key2;

            b = position;

            a = (a & b) + (a | b);

            result[position] = codec.encode(code - a);
            position = (position & 1) + (position | 1);
        }

        return new String(result, 0, position);
    }

    public static String decodeStringD(String encoded, short key2) {
        int[] result = new int[encoded.length()];

        CodePointIterator iterator = new CodePointIterator(encoded);

        int position = 0;

        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.offset(codePoint);
            int a;
            int b;

            a = key2;

            b = position;

            // Gives key2 + position, so key2 4 at position 2 subtracts 6.
            a = (a & b) + (a | b);

            result[position] = codec.encode(code - a);

            b = 1;

            // Adds 1 to position through the same carry loop, in place of the bitwise step the
            // other variants use.
            while (b != 0) {
                int t = (position ^ b);
                b = ((position & b) << 1);
                position = t;
            }
        }

        return new String(result, 0, position);
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    /**
     * Overloads decodeStringC by parameter list. A call with exactly one short after the string
     * binds to the two-argument form. A call with an int such as 5 can't narrow to short, so it
     * binds to this varargs form.
     */
    public static String decodeStringC(String text, int... keys) {
        return text;
    }

    public static String decodeAlt(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
        return text;
    }

    public static String decodeMasked(String text, int... keys) {
        return text;
    }

    public static String decodeContentLabel(String text, int... keys) {
        return text;
    }

    public static String decodeIndexed(String text, int... keys) {
        return text;
    }

    public static String decodeKeyed(String text, int... keys) {
        return text;
    }

    public static String decodeLabel(String text, int... keys) {
        return text;
    }

    public static String decodeMessage(String text, int... keys) {
        return text;
    }

    public static String decodeName(String text, int... keys) {
        return text;
    }

    public static String decodePrivateLabel(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String transform(String text, int... keys) {
        return text;
    }

    /**
     * Static initializers run in textual order, so every alias here receives the array the block
     * above stored. Reassigning table afterwards leaves the aliases unchanged, because table is
     * not final.
     */
    public static final short[] ENTRIES = table;

    public static final short[] KEY = table;

    public static final short[] TABLE = table;

    public static final short[] KEYS = table;

    public static final short[] VALUES = table;

    public static final short[] entries = table;

    public static final short[] keys = table;

    public static final short[] values = table;

    // a seed for 16-bit string keys
    public static int key() {
        // Nothing is cached here, so each call returns whatever SeedGenerator yields at that
        // moment.
        return SeedGenerator.key();
    }

    public static String decrypt(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unscramble(String text, int... keys) {
        return text;
    }

    public static String unshift(String text, int... keys) {
        return text;
    }
}
