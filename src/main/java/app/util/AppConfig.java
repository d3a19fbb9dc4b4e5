package app.util;

/**
 * Every getter passes its own fixed key to dispatchValue, so each call rebuilds its string from
 * encoded text and runtime-derived keys. No getter returns a cached field.
 */
public class AppConfig implements ConfigProvider {
    /**
     * These constants are each assigned once in the static initializer below. An exception thrown
     * by any decode there surfaces as ExceptionInInitializerError, and the class cannot be used
     * afterwards.
     */
    private static final String UAM_HOST;
    private static final String SHARE_GUID;
    private static final String PROFILE_HOST;
    private static final String OAUTH_CLIENT_ID;
    private static final String DATA_HOST;
    private static final String DATA_GUID;
    private static final String CODE_CHALLENGE;
    private static final String APP_GUID;

    static {
        // The seed is XORed with a constant and a SecureRandomSource3 value, then cut to 16 bits.
        // That short is the only key CompatUtils.decode receives.
        int uamSeed = SeedCipherState.seed();
        UAM_HOST = CompatUtils.decode(
                "",
                (short) (SecureRandomSource3.nextValue() ^ (uamSeed ^ 0xc9006dd5)));
        // The mask is folded from two literals at compile time. Only the SeedSource value varies
        // at run time.
        int shareMask = 0x74dbd52 ^ 0xf8b2268b;
        int shareSeed = SeedSource.nextValue();
        SHARE_GUID = BinaryUtils.decode(
                "",
                (short) (shareMask ^ shareSeed));

        // The source calls run in this fixed order, so reordering the statements changes which
        // returned value feeds which key.
        int profileSeed = SecureRandomSource3.nextValue() ^ 0x5e601fa7;
        short profileKey = (short) (SecureRandomSource1.nextValue() ^ profileSeed);
        // The array gets one slot per char of the encoded text. A text never holds more code
        // points than chars, so profileLength cannot run past the array.
        int[] profileChars = new int["".length()];
        CodePointReader profileReader = new CodePointReader("");
        int profileLength = 0;
        while (profileReader.hasNext()) {
            int codePoint = profileReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Each output is the decoded value minus (key + position). For example, with key 10 at
            // position 2, a value of 100 becomes 88, so the shift grows by one per character.
            profileChars[profileLength] = codec.encode(value - (profileKey + profileLength));
            profileLength++;
        }
        // This String constructor treats the ints as code points, and only the first profileLength
        // entries are used.
        PROFILE_HOST = new String(profileChars, 0, profileLength);

        // Three literals are folded into one mask, which is then XORed with a single
        // SecureRandomSource3 value.
        int oauthMask = 0x6599d153 ^ 0x2b221b55 ^ 0x4ebbd843;
        short oauthKey = (short) (oauthMask ^ SecureRandomSource3.nextValue());
        int[] oauthChars = new int["".length()];
        CodePointReader oauthReader = new CodePointReader("");
        int oauthLength = 0;
        while (oauthReader.hasNext()) {
            int codePoint = oauthReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Three times the key plus the position is subtracted. For example, key 4 at position
            // 1 removes 13 from the value.
            oauthChars[oauthLength] = codec.encode(value - (oauthKey + oauthKey + oauthKey + oauthLength));
            oauthLength++;
        }
        OAUTH_CLIENT_ID = new String(oauthChars, 0, oauthLength);

        // The host decode takes two separate shorts. Each comes from its own SecureRandomSource1
        // draw, made in the order first, then second.
        int dataHostMask = 0x7eb061c3 ^ 0x7eb04936;
        int dataHostSeed = NumberSource.nextInt() ^ 0x6f1ab60c;
        int dataHostFirst = SecureRandomSource1.nextValue();
        int dataHostSecond = SecureRandomSource1.nextValue();
        DATA_HOST = StringDecoder.decode(
                "",
                (short) (dataHostMask ^ dataHostFirst),
                (short) (dataHostSecond ^ dataHostSeed));
        // This SeedSource draw happens before the SecureRandomSource3 draw inside the call below.
        int dataGuidSeed = SeedSource.nextValue();
        int dataGuidMask = 0x434c6d69 ^ 0xa8848866;
        DATA_GUID = StringDecoder.decode(
                "",
                (short) (SecureRandomSource3.nextValue() ^ (dataGuidMask ^ dataGuidSeed)));
        int challengeSeed = SeedSource.nextValue();
        // The key folds the seed with a literal, then with a SecureRandomSource3 value, before
        // truncation to short.
        CODE_CHALLENGE = NameDecoder.decodeName(
                "",
                (short) (SecureRandomSource3.nextValue() ^ (challengeSeed ^ 0xebc8d115)));

        int appMask = 0x444e5332 ^ 0x444e5093;
        int appOffsetMask = 0xd3b39a6 ^ 0xd3b52d3;
        // The key and the offset each take their own SecureRandomSource2 draw, each XORed with a
        // mask folded from two literals.
        short appKey = (short) (SecureRandomSource2.nextValue() ^ appMask);
        short appOffset = (short) (appOffsetMask ^ SecureRandomSource2.nextValue());
        int[] appChars = new int["".length()];
        CodePointReader appReader = new CodePointReader("");
        int appLength = 0;
        while (appReader.hasNext()) {
            int codePoint = appReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The key and the position are added and the offset is subtracted. For example, key 5,
            // offset 3 and value 100 at position 1 give 103.
            appChars[appLength] = codec.encode(appKey + appLength + value - appOffset);
            appLength++;
        }
        APP_GUID = new String(appChars, 0, appLength);
    }

    // Decodes the value selected by the key; the divisor depends on the runtime seed.
    private Object dispatchValue(int transformKey2, Object... transformParams) {
        // The divisor is the seed XORed with a constant, so the case a key reaches is fixed only
        // at run time. Java's % keeps the key's sign, so negative keys match no case. A divisor of
        // zero throws ArithmeticException. Any unmatched remainder falls to default.
        switch (transformKey2 % (0xc90034ea ^ SeedCipherState.seed())) {
            case 1178: {
                short key = (short) (SeedGenerator.nextValue() ^ ~0x32c9);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Twice the key plus the position is subtracted from each value.
                    chars[length] = codec.encode(value - (key + key + length));
                    length++;
                }
                return new String(chars, 0, length);
            }
            case 1285: {
                short first = (short) (ClassHashes.nextValue() ^ 0xffffd236);
                short second = (short) (ClassHashes.nextValue() ^ ~0x495a);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = StringObfuscator.keyTable;
                    // The table entry cycles with the position. For example, with four entries,
                    // position 5 uses entry 1.
                    short tableKey = keys[length % keys.length];
                    // The table entry is XORed with twice first plus position times second, and
                    // the result is added to the value.
                    int mixed = tableKey ^ (first + first + length * second);
                    chars[length] = codec.encode(mixed + value);
                    length++;
                }
                return new String(chars, 0, length);
            }
            case 1343: {
                return StringObfuscator.decode(
                        "",
                        (short) (SecureRandomSource3.nextValue() ^ 0x1249));
            }
            case 1344: {
                short first = (short) (SeedCipherState.seed() ^ 0x537);
                short second = (short) (SeedCipherState.seed() ^ 0x1cdc);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = StringObfuscator.keyTable;
                    short tableKey = keys[length % keys.length];
                    // Here the mix is subtracted rather than added: position times second plus
                    // first, XORed with the cycling table entry.
                    int mixed = length * second + first;
                    chars[length] = codec.encode(value - (tableKey ^ mixed));
                    length++;
                }
                return new String(chars, 0, length);
            }
            case 1729: {
                short key = (short) (SeedGenerator.nextValue() ^ 0xffffa8ea);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Three times the key plus the position is added to each value.
                    chars[length] = codec.encode(key + key + key + length + value);
                    length++;
                }
                return new String(chars, 0, length);
            }
            case 1808: {
                // Two draws from the same source are taken in order, so first and second usually
                // differ.
                int first = SecureRandomSource1.nextValue();
                int second = SecureRandomSource1.nextValue();
                return ByteCodec.decode(
                        "",
                        (short) (first ^ 0x2e93),
                        (short) (second ^ 0x75d4));
            }
            case 1893: {
                short first = (short) (SecureRandomSource3.nextValue() ^ 0x6bb3);
                short second = (short) (SecureRandomSource3.nextValue() ^ 0x3ce6);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The value minus (first + position) then loses second. For example, first 2,
                    // second 3 and value 50 at position 1 give 44.
                    chars[length] = codec.encode(codec.decode(codePoint) - (first + length) - second);
                    length++;
                }
                return new String(chars, 0, length);
            }
            case 2009: {
                // Both key arguments are evaluated left to right, so the first SecureRandomSource3
                // draw feeds the 0x1fd7 mask.
                return CodecKt.decodeString(
                        "",
                        (short) (
                                SecureRandomSource3.nextValue() ^ 0x1fd7),
                        (short) (
                                SecureRandomSource3.nextValue() ^ 0x927));
            }
            default:
                // An unmatched remainder yields null, which the String casts in the getters pass
                // through as null.
                return null;
        }
    }

    @Override
    public String getUamHost() {
        // The varargs array is empty here, and no case reads transformParams, so only the key
        // decides the result.
        return ((String) dispatchValue(
                458755
        ));
    }

    @Override
    public String getShareGuid() {
        return ((String) dispatchValue(
                325864
        ));
    }

    @Override
    public String getProfileHost() {
        return ((String) dispatchValue(
                384200
        ));
    }

    @Override
    public String getOauthClientId() {
        return ((String) dispatchValue(
                17662
        ));
    }

    @Override
    public String getDataHost() {
        return ((String) dispatchValue(
                91631
        ));
    }

    @Override
    public String getDataGuid() {
        return ((String) dispatchValue(
                367802
        ));
    }

    @Override
    public String getCodeChallenge() {
        return ((String) dispatchValue(
                203103
        ));
    }

    @Override
    public String getAppGuid() {
        return ((String) dispatchValue(
                431369
        ));
    }

    @Override
    public Object dispatch(int transformKey, Object... transformParams) {return dispatchValue(transformKey, transformParams);}
}
