/*
 * Supplies eight configuration strings to a ConfigProvider. The static initializer builds each of
 * the eight constants from an encoded literal: it either walks the literal code point by code
 * point, shifting each code by an amount made from a key and the position, or hands the literal
 * and keys to a decoder helper. The keys come from fixed constants XORed with values returned by
 * several number sources. Each getter calls resolve with its own fixed id, and resolve decodes a
 * string in the matching case every time it is called, so no result is cached.
 */
package app.util;

public class ServiceConfig2 implements ConfigProvider {
    private static final String UAM_HOST;
    private static final String SHARE_GUID;
    private static final String PROFILE_HOST;
    private static final String OAUTH_CLIENT_ID;
    private static final String DATA_HOST;
    private static final String DATA_GUID;
    private static final String CODE_CHALLENGE;
    private static final String APP_GUID;

    static {
        {
            // maskBase and offsetBase fold fixed constants together; key and offset then XOR in
            // number-source output and are cut to short, so only their low 16 bits take part in
            // the shift.
            int maskBase = 0x3a5e1fbb ^ 0x3a5e2a69;
            int seed = SecureRandomSource2.nextInt();
            int offsetBase = seed ^ (0x605c9c10 ^ 0x77e887e2);
            short key = (short) (MaskSource.nextInt() ^ maskBase);
            short offset = (short) (MaskSource.nextInt() ^ offsetBase);
            // The array is sized by the literal's char length, which is never less than its count
            // of code points, so index cannot run past the end.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Each code point is converted through the codec chosen for it, moved by key +
                // index + offset and converted back; with key 3 and offset 2, position 0 moves by
                // 5 and position 1 by 6.
                codes[index] = codec.fromCode(key + index + code + offset);
                index++;
            }
            // Only the first index entries are filled, so the String is built from exactly those.
            UAM_HOST = new String(codes, 0, index);
        }
        {
            // Here the shift is index XOR key, not a sum: with key 4, positions 0 to 4 move by 4,
            // 5, 6, 7 and then 0.
            int seed = SeedGenerator.nextInt() ^ 0x35fab6f2;
            short key = (short) (SeedCipherState.mask() ^ seed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                codes[index] = codec.fromCode((index ^ key) + code);
                index++;
            }
            SHARE_GUID = new String(codes, 0, index);
        }
        {
            // The two nextInt calls run in this order, so the first result becomes the key and the
            // second the step passed to the decoder.
            int key = IntSourceB.nextInt();
            int step = IntSourceB.nextInt();
            PROFILE_HOST = BinaryUtils.decode("",
                    (short) (key ^ (0x352f2879 ^ 0xcad08ccd)), (short) (step ^ (0x1fbd3e74 ^ 0xe042a930)));
        }
        {
            // This block subtracts index XOR key instead of adding it; with key 2, positions 0, 1,
            // 2 drop by 2, 3, 0.
            int seed = ConstantSourceF.nextInt() ^ (0x9884998 ^ 0x90d0815a);
            short key = (short) (SeedGenerator.nextInt() ^ seed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (index ^ key));
                index++;
            }
            OAUTH_CLIENT_ID = new String(codes, 0, index);
        }
        {
            // A single short key is enough for this decoder.
            int seed = ConstantSourceF.nextInt() ^ 0x66a777bc;
            DATA_HOST = NameDecoder.decode("", (short) (SeedCipherState.mask() ^ seed));
        }
        {
            // Each code drops by key + index; with key 10, the first three drop by 10, 11 and 12.
            int seed = ConstantSourceF.nextInt() ^ (0x3c7bc9ec ^ 0x5adc86c9);
            short key = (short) (SecureRandomSource2.nextInt() ^ seed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index));
                index++;
            }
            DATA_GUID = new String(codes, 0, index);
        }
        {
            // The short key is promoted to int before 3 * key + index is formed, so the sum does
            // not wrap at 16 bits; with key 5, positions drop by 15, 16, 17.
            int seed = ConstantPoolC.nextInt() ^ (0x47574d28 ^ 0x71c9813d);
            short key = (short) (ConstantSourceF.nextInt() ^ seed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                codes[index] = codec.fromCode(code - (key + key + key + index));
                index++;
            }
            CODE_CHALLENGE = new String(codes, 0, index);
        }
        {
            // Multiplication binds tighter than XOR, so the shift is (index * step) XOR key; with
            // step 3 and key 1, positions 0, 1, 2 move by 1, 2, 7.
            int base = (0x26801491 ^ 0x3e56aad9) ^ 0xe7297433;
            int seed = SecureRandomSource2.nextInt();
            short key = (short) (IntSourceB.nextInt() ^ base);
            short step = (short) (IntSourceB.nextInt() ^ (seed ^ 0xe84bf508));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(codePoint));
                index++;
            }
            APP_GUID = new String(codes, 0, index);
        }
    }

    // values are decoded anew on every call, selected by the case id
    private Object resolve(int caseId, Object... args) {
        String value;
        // The divisor is recomputed from SeedCipherState.mask() on every call; a divisor of zero
        // would throw ArithmeticException, and any remainder without a case returns null.
        switch (caseId % (0xc90034ea ^ SeedCipherState.mask())) {
            // The second mask cycles through KeyTable.keys by index modulo its length, so with
            // four entries position 5 uses entry 1; an empty table would make the modulo throw.
            case 1178: {
                short key = (short) (MaskSource.nextInt() ^ 0x4b1d);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    codes[index] = codec.fromCode(code - ((key + index) ^ mask));
                    index++;
                }
                value = new String(codes, 0, index);
                break;
            }
            case 1285: {
                short key = (short) (SeedGenerator.nextInt() ^ 0xffffcbaa);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // The shift is twice the key plus the position; with key 7, position 0 moves
                    // by 14 and position 1 by 15.
                    codes[index] = codec.fromCode(key + key + index + code);
                    index++;
                }
                value = new String(codes, 0, index);
                break;
            }
            case 1343: {
                int key = SeedGenerator.nextInt();
                int step = SeedGenerator.nextInt();
                // Key and step are drawn from SeedGenerator in this order and each is cut to short
                // only at the call.
                value = PairDecoder.decode("", (short) (key ^ 0xffffa63b), (short) (step ^ 0xffff8091));
                break;
            }
            case 1344: {
                int key = ConstantSourceF.nextInt();
                // This case passes one short key to the table's own decoder.
                value = KeyTable.decode("", (short) (key ^ 0x3e08));
                break;
            }
            case 1729: {
                short key = (short) (IntSourceB.nextInt() ^ 0xfffffab2);
                short step = (short) (IntSourceB.nextInt() ^ 0xffffbd4d);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    // Before the table entry is XORed in, the shift grows by step per position;
                    // with key 1 and step 2, positions 0, 1, 2 give 2, 4, 6.
                    int shift = key + key + index * step;
                    codes[index] = codec.fromCode((shift ^ mask) + code);
                    index++;
                }
                value = new String(codes, 0, index);
                break;
            }
            case 1808: {
                int key = SeedGenerator.nextInt();
                // This case uses the table's transform routine, which takes a single short key.
                value = KeyTable.transform("", (short) (key ^ 0xfffff951));
                break;
            }
            case 1893: {
                short key = (short) (SeedGenerator.nextInt() ^ 0xffffac30);
                int step = SeedGenerator.nextInt();
                // key is cut to short when it is made, while step is cut only when it is passed.
                value = StringUnmasker.unmask("", key, (short) (step ^ 0xfffff0e6));
                break;
            }
            case 2009: {
                int key = SecureRandomSource2.nextInt();
                // This case draws one value from SecureRandomSource2 and passes a single key to
                // the decoder.
                value = TextDecoder.decode("", (short) (key ^ 0x436e));
                break;
            }
            default:
                return null;
        }
        // Every getter call repeats the number-source calls and the decoding; nothing here stores
        // the result.
        return value;
    }

    @Override
    public String getUamHost() {
        // Each getter casts the result, so a remainder with no case yields null instead of an
        // exception.
        return (String) resolve(410956);
    }

    @Override
    public String getAppGuid() {
        return (String) resolve(245484);
    }

    @Override
    public String getOauthClientId() {
        return (String) resolve(224791);
    }

    @Override
    public String getShareGuid() {
        return (String) resolve(363041);
    }

    @Override
    public String getProfileHost() {
        return (String) resolve(474487);
    }

    @Override
    public String getDataHost() {
        return (String) resolve(415602);
    }

    @Override
    public String getDataGuid() {
        return (String) resolve(346558);
    }

    @Override
    public String getCodeChallenge() {
        return (String) resolve(54395);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        // Any id is forwarded unchanged, so callers can reach the same cases as the getters.
        return resolve(caseId, args);
    }

}
