/*
 * Supplies service hosts, GUIDs, an OAuth client id and a code challenge as strings decoded at
 * runtime. A static initializer decodes eight constants into private fields. Each getter calls
 * route with its own fixed selector. route reduces that selector modulo a divisor computed from
 * SeedCipherState and decodes the string for the matching case. Every key comes from seed sources
 * such as SeedCipherState, SecureRandomSource2 and KeyStream, so a result depends on the values
 * those sources return when called.
 */
package app.util;

public class ApiConfig2 implements ConfigProvider {
    private static final String OAUTH_CLIENT_ID;
    private static final String DATA_HOST;
    private static final String PROFILE_HOST;
    private static final String UAM_HOST;
    private static final String SHARE_GUID;
    private static final String DATA_GUID;
    private static final String APP_GUID;
    private static final String CODE_CHALLENGE;

    // Each constant is decoded from an encoded literal at class initialization.
    static {
        // Each code point is classified by CharCodec, reduced to a unit, shifted by its index XOR
        // the key and turned back into a char. The buffer is sized to the literal's char length,
        // and since a string never has more code points than chars, the writes stay in bounds.
        short uamKey = (short) (SeedCipherState.nextSeed() ^ 0x6980);
        int[] uamChars = new int["".length()];
        CodePointIterator uamIterator = new CodePointIterator("");
        int uamIndex = 0;
        while (uamIterator.hasNext()) {
            int codePoint = uamIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decodeUnit(codePoint);
            uamChars[uamIndex] = codec.toChar((uamIndex ^ uamKey) + decoded);
            uamIndex++;
        }
        // Only the first uamIndex entries are kept, because a surrogate pair gives one code point
        // from two chars and leaves the end of the buffer unfilled.
        UAM_HOST = new String(uamChars, 0, uamIndex);

        // The share GUID uses two keys, each the XOR of a masked seed and a SeedGenerator value,
        // and decoding is left to PairDecoder.
        int shareKeyBase = KeyStream.next() ^ 0x9958f597;
        int shareOffsetBase = SeedCipherState.nextSeed() ^ 0x36ffaeda;
        int shareKeyMask = SeedGenerator.nextInt();
        int shareOffsetMask = SeedGenerator.nextInt();
        SHARE_GUID = PairDecoder.decode("",
                (short) (shareKeyBase ^ shareKeyMask), (short) (shareOffsetBase ^ shareOffsetMask));

        // Unlike the UAM host, the per-index term here is subtracted: unit minus (key XOR index).
        short profileKey = (short) (SecureRandomSource2.nextInt() ^ 0x6606);
        int[] profileChars = new int["".length()];
        CodePointIterator profileIterator = new CodePointIterator("");
        int profileIndex = 0;
        while (profileIterator.hasNext()) {
            int codePoint = profileIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            profileChars[profileIndex] = codec.toChar(codec.decodeUnit(codePoint) - (profileKey ^ profileIndex));
            profileIndex++;
        }
        PROFILE_HOST = new String(profileChars, 0, profileIndex);

        // Each position combines a KeyTable entry picked cyclically by index with twice the key
        // plus the index. For example, index 5 of a 4-entry table uses entry 1.
        short oauthKey = (short) (ClassHashes.nextHash() ^ 0xffffa444);
        int[] oauthChars = new int["".length()];
        CodePointIterator oauthIterator = new CodePointIterator("");
        int oauthIndex = 0;
        while (oauthIterator.hasNext()) {
            int codePoint = oauthIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decodeUnit(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[oauthIndex % keys.length];
            int offset = oauthKey + oauthKey + oauthIndex;
            oauthChars[oauthIndex] = codec.toChar((tableKey ^ offset) + decoded);
            oauthIndex++;
        }
        OAUTH_CLIENT_ID = new String(oauthChars, 0, oauthIndex);

        int dataHostSeed = SecureRandomSource2.nextInt();
        // DATA_HOST is decoded by KeyTable.decode with a single short key.
        DATA_HOST = KeyTable.decode("", (short) (0x1c05 ^ dataHostSeed));

        // The key is the XOR of two successive nextSeed results. Each unit is then reduced by
        // three times the key plus the index.
        int dataGuidBase = SeedCipherState.nextSeed() ^ 0xc900093d;
        short dataGuidKey = (short) (dataGuidBase ^ SeedCipherState.nextSeed());
        int[] dataGuidChars = new int["".length()];
        CodePointIterator dataGuidIterator = new CodePointIterator("");
        int dataGuidIndex = 0;
        while (dataGuidIterator.hasNext()) {
            int codePoint = dataGuidIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decodeUnit(codePoint);
            int tripled = dataGuidKey + dataGuidKey + dataGuidKey;
            dataGuidChars[dataGuidIndex] = codec.toChar(decoded - (tripled + dataGuidIndex));
            dataGuidIndex++;
        }
        DATA_GUID = new String(dataGuidChars, 0, dataGuidIndex);

        // The keys come from different sources, and the added term grows by challengeStep per
        // position before the XOR. With step 3 and key 1, position 2 adds 6 ^ 1 = 7.
        int challengeKeyBase = SeedGenerator.nextInt() ^ 0x35faf265;
        int challengeStepBase = SaltSource.next() ^ 0x6f1ae448;
        short challengeKey = (short) (challengeKeyBase ^ KeyStream.next());
        short challengeStep = (short) (challengeStepBase ^ KeyStream.next());
        int[] challengeChars = new int["".length()];
        CodePointIterator challengeIterator = new CodePointIterator("");
        int challengeIndex = 0;
        while (challengeIterator.hasNext()) {
            int codePoint = challengeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            challengeChars[challengeIndex] = codec.toChar(
                    ((challengeIndex * challengeStep) ^ challengeKey) + codec.decodeUnit(codePoint));
            challengeIndex++;
        }
        CODE_CHALLENGE = new String(challengeChars, 0, challengeIndex);

        int appGuidBase = SeedSource.nextSeed() ^ 0xebc8b4a5;
        // APP_GUID is decoded by ShortKeyDecoder with a key that combines SeedSource and
        // SecureRandomSource3.
        APP_GUID = ShortKeyDecoder.decode("", (short) (appGuidBase ^ SecureRandomSource3.nextValue()));
    }

    // Selects an entry by the remainder of the selector and decodes its string.
    private Object route(int selector, Object... args) {
        // The divisor is recomputed on every call, so which case a getter's fixed selector reaches
        // depends on that value. A remainder with no case returns null, and the getters pass that
        // on as a null String.
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1178: {
                int mask = SecureRandomSource3.nextValue();
                // Case 1178 hands its masked key to NameDecoder.decodeName instead of decoding
                // inline.
                return NameDecoder.decodeName("", (short) (mask ^ 0x55c6));
            }
            case 1285: {
                int seed = SeedSource.nextSeed();
                // The net change per position is base plus index minus shift, where base is the
                // bitwise complement of the masked seed.
                short base = (short) ~(seed ^ 0x2f9a);
                short shift = (short) (SeedSource.nextSeed() ^ 0xffffe956);
                int[] chars = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int idx = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decodeUnit(codePoint);
                    int mixed = base + idx;
                    chars[idx] = codec.toChar(mixed + decoded - shift);
                    idx++;
                }
                return new String(chars, 0, idx);
            }
            case 1343: {
                int seed = SecureRandomSource3.nextValue();
                short key = (short) (seed ^ 0x656b);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decodeUnit(codePoint);
                    // Twice the key plus the index is subtracted from each unit.
                    int offset = key + key + index;
                    chars[index] = codec.toChar(decoded - offset);
                    index++;
                }
                return new String(chars, 0, index);
            }
            case 1344: {
                short key = (short) (SeedGenerator.nextInt() ^ 0xffff8692);
                int shift = SeedGenerator.nextInt();
                short offset = (short) ~(shift ^ 0x6a3f);
                // Both the key and the complemented offset go to NameDecoder.decodeWithOffset.
                return NameDecoder.decodeWithOffset("", key, offset);
            }
            case 1729: {
                int seed = ClassHashes.nextHash();
                short key = (short) ~(seed ^ 0x191f);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decodeUnit(codePoint);
                    // The complemented key plus the index is added to each unit.
                    chars[index] = codec.toChar(key + index + decoded);
                    index++;
                }
                return new String(chars, 0, index);
            }
            case 1808: {
                short key = (short) (SecureRandomSource2.nextInt() ^ 0x6388);
                int seed = SecureRandomSource2.nextInt();
                // Decoding is delegated to ApkSignatureUtils.decryptString, with two keys taken
                // from successive SecureRandomSource2 calls.
                return ApkSignatureUtils.decryptString("", key, (short) (seed ^ 0x6cfd));
            }
            case 1893: {
                short key = (short) (SecureRandomSource2.nextInt() ^ 0x7450);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decodeUnit(codePoint);
                    // Three times the key plus the index is added to each unit.
                    int offset = key + key + key + index;
                    chars[index] = codec.toChar(offset + decoded);
                    index++;
                }
                return new String(chars, 0, index);
            }
            case 2009: {
                int a = SecureRandomSource2.nextInt();
                short key = (short) (a ^ 0x1a72);
                int b = SecureRandomSource2.nextInt();
                short tail = (short) (b ^ 0xa3a);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.decodeUnit(codePoint);
                    // Each unit first loses key plus index and then gains tail. With key 4 and
                    // tail 10 at index 1, the net change is +5.
                    int diff = raw - (key + i);
                    chars[i] = codec.toChar(diff + tail);
                    i++;
                }
                return new String(chars, 0, i);
            }
            default:
                return null;
        }
    }

    @Override
    public String getUamHost() {
        // The cast lets an unmatched selector come back as null instead of throwing, because null
        // casts to String.
        return (String) route(28564);
    }

    @Override
    public String getShareGuid() {
        return (String) route(352419);
    }

    @Override
    public String getProfileHost() {
        return (String) route(240803);
    }

    @Override
    public String getOauthClientId() {
        return (String) route(415987);
    }

    @Override
    public String getDataHost() {
        return (String) route(203162);
    }

    @Override
    public String getDataGuid() {
        return (String) route(479333);
    }

    @Override
    public String getCodeChallenge() {
        return (String) route(134060);
    }

    @Override
    public String getAppGuid() {
        return (String) route(17111);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // This exposes route with any selector the caller chooses. The args are forwarded, but no
        // case reads them.
        return route(selector, args);
    }

}
