/*
 * Builds two fixed lookup tables when the class loads: one from a string key to an integer code,
 * and its inverse from code back to string. The static initializer makes nine strings, each by a
 * short per-character transform keyed from a source code() call, and pairs each with one of the
 * codes 0 to 8. It hands the pairs to UtilityHolder5.mapOf for the forward map, then builds the
 * inverse by walking that map's entries. Both getters go through lookup, which picks a map by the
 * remainder of a request code.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DeviceTypes {

    public static final Map<String, Integer> DEVICE_TYPE_STRING_TO_INT_MAP;
    public static final Map<Integer, String> DEVICE_TYPE_INT_TO_STRING_MAP;

    static {
        // Nine slots, one per entry; each block below fills exactly one index before mapOf reads
        // the array.
        Pair[] pairs = new Pair[9];

        {
            short key = (short) (MaskSource.code() ^ -4366);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            // Each character is decoded by the codec chosen for that character, shifted down by
            // the key plus its position, and re-encoded; length counts the slots written, so the
            // String uses only filled entries.
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.encode(codec.decode(ch) - (key + length));
                length++;
            }
            pairs[0] = Tuples.to(new String(codes, 0, length), 0);
        }

        pairs[1] = Tuples.to(StringDecryptor.decrypt("", (short) (SaltSource.code() ^ 0x475A)), 7);

        {
            short key = (short) (OffsetSource.code() ^ -17687);
            short step = (short) (OffsetSource.code() ^ -9585);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Here the shift is the key XORed with position times step and is added rather
                // than subtracted, so the change differs at each position.
                codes[length] = codec.encode((key ^ (length * step)) + codec.decode(ch));
                length++;
            }
            pairs[2] = Tuples.to(new String(codes, 0, length), 6);
        }

        pairs[3] = Tuples.to(StringCipher.decode("", (short) (SaltSource.code() ^ 0x71B1)), 5);

        pairs[4] = Tuples.to(StringUnmasker.unmask("", (short) (OffsetSource.code() ^ -13643)), 2);

        {
            short first = (short) (MaskSource.code() ^ -26222);
            short second = (short) (MaskSource.code() ^ -15990);
            pairs[5] = Tuples.to(StringCipher.decodeShifted("", first, second), 4);
        }

        {
            short key = (short) (SaltSource.code() ^ 0x1BF1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts twice the key plus the position, so at position 2 the shift is key +
                // key + 2.
                codes[length] = codec.encode(codec.decode(ch) - (key + key + length));
                length++;
            }
            pairs[6] = Tuples.to(new String(codes, 0, length), 3);
        }

        {
            short key = (short) (ShiftSource.code() ^ -24228);
            short step = (short) (ShiftSource.code() ^ -31847);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Table entries repeat by length % table.length, so inputs longer than the table
                // reuse entries from its start.
                short[] table = StringDecryptor.KEY_TABLE;
                short tableKey = table[length % table.length];
                // Table entry mixed with a position-dependent key
                int mixed = tableKey ^ (key + key + length * step);
                codes[length] = codec.encode(mixed + codec.decode(ch));
                length++;
            }
            pairs[7] = Tuples.to(new String(codes, 0, length), 8);
        }

        {
            short key = (short) (XorSource.code() ^ 0x6774);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Adds the key plus the position to each decoded character.
                codes[length] = codec.encode((key + length) + codec.decode(ch));
                length++;
            }
            pairs[8] = Tuples.to(new String(codes, 0, length), 1);
        }

        DEVICE_TYPE_STRING_TO_INT_MAP = UtilityHolder5.mapOf(pairs);

        // Inverse of DEVICE_TYPE_STRING_TO_INT_MAP, keyed by the numeric type
        Set<Map.Entry<String, Integer>> entries = DEVICE_TYPE_STRING_TO_INT_MAP.entrySet();
        // Capacity follows the entry count but is never below 16.
        int capacity = RangesKt.coerceAtLeast(CollectionsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10)), 16);
        Map<Integer, String> inverted = new LinkedHashMap<>(capacity);
        // The codes 0 to 8 are all distinct, so no put here overwrites another and each code maps
        // back to one string.
        for (Map.Entry<String, Integer> entry : entries) {
            Pair<Integer, String> pair = Tuples.to(entry.getValue(), entry.getKey());
            inverted.put(pair.getFirst(), pair.getSecond());
        }
        // The LinkedHashMap keeps the forward map's iteration order.
        DEVICE_TYPE_INT_TO_STRING_MAP = inverted;
    }

    /**
     * Returns the inverse map only if 116844 modulo the lookup divisor comes out as 2; otherwise
     * lookup gives null.
     */
    public static final Map<Integer, String> getDEVICE_TYPE_INT_TO_STRING_MAP() {
        return (Map) lookup(116844);
    }

    public static final Map<String, Integer> getDEVICE_TYPE_STRING_TO_INT_MAP() {
        return (Map) lookup(100912);
    }

    /**
     * Remainder 2 selects the inverse map and 3 the forward map; any other value returns null, and
     * params is ignored. Java's % keeps the sign of fcode.
     */
    public static Object lookup(int fcode, Object... params) {
        Map map;
        switch (fcode % (0xc90034ea ^ SeedCipherState.code())) {
            case 2:
                map = DEVICE_TYPE_INT_TO_STRING_MAP;
                break;
            case 3:
                map = DEVICE_TYPE_STRING_TO_INT_MAP;
                break;
            default:
                return null;
        }
        return map;
    }
}
