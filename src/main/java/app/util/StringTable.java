/*
 * Fills a three-entry SparseArray when the class loads, using decoder calls and a code-point loop
 * keyed by KeyTable, and exposes pass-through text methods plus two aliases of KeyTable's array.
 */
package app.util;

import android.util.SparseArray;

public class StringTable {
    public static final SparseArray<String> STRINGS = new SparseArray<>(3);

    static {
        short key = (short) (SeedGenerator.value() ^ 0x2249);
        int seed = SeedGenerator.value();
        STRINGS.put(0, StringDecoder.decode("", key, (short) (~13575 & seed | ~seed & 0x3507)));
        STRINGS.put(1, KeyTable.decodeStringB("", (short) (SeedGenerator.value() ^ 0x6c85)));
        short offset = (short) (ShiftSeed.value() ^ 0xffffc53c);
        short step = (short) (ShiftSeed.value() ^ 0xffffe164);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.shift(codePoint);
            // The index wraps modulo the table length, so with four keys position 5 uses key 1.
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            // Each position is masked with a table key and a position-dependent offset
            value -= tableKey ^ (length * step + offset);
            chars[length] = codec.toChar(value);
            length++;
        }
        STRINGS.put(2, new String(chars, 0, length));
    }

    /**
     * Returns text unchanged and ignores the keys, as do the three methods below it.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeClass(String text, int... keys) {
        return text;
    }

    public static String decodeMasked(String text, int... keys) {
        return text;
    }

    public static String reveal(String text, int... keys) {
        return text;
    }

    public static String decodeMethod(String text, int... keys) {
        return text;
    }

    /**
     * Both fields alias KeyTable.table itself, so a write through one is seen through the other
     * and in KeyTable.
     */
    public static final short[] keys = KeyTable.table;

    public static final short[] KEYS = KeyTable.table;
}
