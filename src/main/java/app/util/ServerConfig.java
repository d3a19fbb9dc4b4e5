/*
 * Holds eight configuration strings behind the ConfigProvider getters. The static initializer
 * builds eight private fields once, when the class loads. Some are built by an inline loop that
 * shifts each code point by a 16-bit key derived from seed sources, and others by passing a key to
 * a decoder helper. Each getter sends a fixed id to dispatch, which reduces it modulo a seed-mixed
 * value and returns the string built by the matching case, or null. invoke exposes that same
 * dispatch to callers holding an id.
 */
package app.util;

public class ServerConfig implements ConfigProvider {
    /**
     * Each of these fields is assigned exactly once, inside the static block below.
     */
    private static final String APP_GUID;
    private static final String CODE_CHALLENGE;
    private static final String DATA_GUID;
    private static final String DATA_HOST;
    private static final String OAUTH_CLIENT_ID;
    private static final String PROFILE_HOST;
    private static final String SHARE_GUID;
    private static final String UAM_HOST;

    static {
        // uamKey is the low 16 bits of uamSalt XOR uamMixed, where uamMixed is uamSource XOR
        // uamMask; the shapes (a|b)&(~a|~b) and ~a&b|~b&a used throughout this class are both XOR.
        int uamSource = SeedSource.seedValue();
        int uamMask = ~-676782272 & 0x3c61b55e | ~1013036382 & 0xd7a91f40;
        int uamMixed = ~uamMask & uamSource | ~uamSource & uamMask;
        int uamSalt = SecureRandomSource2.seedValue();
        short uamKey = (short) ((uamSalt | uamMixed) & (~uamSalt | ~uamMixed));
        // The array is sized by the source string's char length, which bounds the code points
        // written, since every code point takes at least one char.
        int[] uamCodePoints = new int["".length()];
        CodePointIterator uamIterator = new CodePointIterator("");
        int uamLength = 0;
        // Each code point is mapped through the codec chosen for it, shifted by offset = uamKey
        // XOR position, and turned back by the same codec, so the shift changes from one position
        // to the next.
        while (uamIterator.hasNext()) {
            int codePoint = uamIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.lookup(codePoint);
            int offset = (uamKey | uamLength) & (~uamKey | ~uamLength);
            // (offset & value) + (offset | value) equals offset + value, since a + b = (a & b) +
            // (a | b).
            uamCodePoints[uamLength] = codec.toChar((offset & value) + (offset | value));
            // adds one to uamLength through carry propagation
            int carry = 1;
            // Each round XORs in the carry and moves the shared bits left; the carry gains a
            // trailing zero every round, so the loop ends within 32 rounds.
            while (carry != 0) {
                int sum = uamLength ^ carry;
                carry = (uamLength & carry) << 1;
                uamLength = sum;
            }
        }
        // Only the first uamLength entries are copied, and these can be fewer than the array
        // length when the source holds surrogate pairs.
        UAM_HOST = new String(uamCodePoints, 0, uamLength);
        {
            int shareSeed = 0xe7d3bff ^ 0x76e36d04 ^ 0x87619d20;
            int shareSource = ClassHashes.seedValue();
            int shareMask = (0x6c131b8e | 0xa57244bb) & (~1813191566 | ~-1519237957);
            int shareMixed = (shareSource | shareMask) & (~shareSource | ~shareMask);
            int shareSalt = ClassHashes.seedValue();
            // ClassHashes.seedValue() is called separately for shareSource, shareSalt and
            // shareFactorSource. shareKey is the low 16 bits of shareSalt XOR shareSeed, and
            // shareFactor is the low 16 bits of shareFactorSource XOR shareMixed.
            short shareKey = (short) ((shareSalt | shareSeed) & (~shareSalt | ~shareSeed));
            int shareFactorSource = ClassHashes.seedValue();
            short shareFactor = (short) ((shareFactorSource | shareMixed) & (~shareFactorSource | ~shareMixed));
            int[] shareCodePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int shareLength = 0;
            while (codePointIterator.hasNext()) {
                int nextCodePoint = codePointIterator.nextCodePoint();
                CharCodec codec = CharCodec.of(nextCodePoint);
                // Each output is the looked-up value minus (position * shareFactor XOR shareKey),
                // with * binding first. For example, shareFactor 3, shareKey 5 and position 2
                // subtract 6 ^ 5 = 3.
                shareCodePoints[shareLength] = codec.toChar(codec.lookup(nextCodePoint) - (shareLength * shareFactor ^ shareKey));
                shareLength++;
            }
            SHARE_GUID = new String(shareCodePoints, 0, shareLength);
        }
        {
            int profileMask = (0x5f524114 | 0xa0ade8c4) & (~1599226132 | ~-1599215420);
            int profileSource = ClassHashes.seedValue();
            // profileKey is the low 16 bits of profileSource XOR profileMask, and each position
            // subtracts position XOR profileKey.
            short profileKey = (short) ((profileSource | profileMask) & (~profileSource | ~profileMask));
            int[] profileCodePoints = new int["".length()];
            CodePointIterator codePointIterator3 = new CodePointIterator("");
            int profileLength = 0;
            while (codePointIterator3.hasNext()) {
                int nextCodePoint3 = codePointIterator3.nextCodePoint();
                CharCodec codec = CharCodec.of(nextCodePoint3);
                profileCodePoints[profileLength] = codec.toChar(codec.lookup(nextCodePoint3) - (~profileLength & profileKey | ~profileKey & profileLength));
                // (x & 1) + (x | 1) equals x + 1, so this is an increment. For example, x = 4
                // gives 0 + 5 = 5, and x = 5 gives 1 + 5 = 6.
                profileLength = (profileLength & 1) + (profileLength | 1);
            }
            PROFILE_HOST = new String(profileCodePoints, 0, profileLength);
        }
        // OAUTH_CLIENT_ID, DATA_HOST and DATA_GUID skip the inline loop. Each hands its source
        // string and a 16-bit key, built by XORing seed values with a mask, to a decoder helper.
        int oauthSource = SeedSource.seedValue();
        int oauthMask = (oauthSource | 0xebc89069) & (~oauthSource | ~-339177367);
        int oauthSalt = SeedCipherState.seedValue();
        OAUTH_CLIENT_ID = BinaryUtils.decodeString("", (short) (~oauthMask & oauthSalt | ~oauthSalt & oauthMask));
        int dataHostMask = 0x6b53e78c ^ 0x6b539a25;
        int dataHostSource = ConstantSourceF.seedValue();
        DATA_HOST = StringDecryptor.decodeStringA("", (short) ((dataHostSource | dataHostMask) & (~dataHostSource | ~dataHostMask)));
        int dataGuidSource = ClassHashes.seedValue();
        int dataGuidMask = (0x3bcc4003 | 0xf2ad74a9) & (~1003241475 | ~-223513431);
        int dataGuidMixed = (dataGuidSource | dataGuidMask) & (~dataGuidSource | ~dataGuidMask);
        int dataGuidSalt = SeedSource.seedValue();
        DATA_GUID = StringDecryptor.decodeStringC("", (short) (~dataGuidMixed & dataGuidSalt | ~dataGuidSalt & dataGuidMixed));
        int challengeMask = SeedSource.seedValue() ^ (0x2d5c4f71 ^ 0x396b278d);
        int challengeSource = SecureRandomSource2.seedValue();
        int challengeSalt = NumberSource.seedValue();
        // challengeKey XORs challengeSalt with challengeMask. challengeFactor XORs a second
        // NumberSource.seedValue() call with a blend of challengeSource and a constant, and both
        // are truncated to 16 bits.
        short challengeKey = (short) ((challengeSalt | challengeMask) & (~challengeSalt | ~challengeMask));
        short challengeFactor = (short) (NumberSource.seedValue() ^ (~-397675283 & challengeSource | ~challengeSource & 0xe84bf4ed));
        int[] challengeCodePoints = new int["".length()];
        CodePointIterator codePointIterator5 = new CodePointIterator("");
        int challengeLength = 0;
        while (codePointIterator5.hasNext()) {
            int nextCodePoint5 = codePointIterator5.nextCodePoint();
            CharCodec of = CharCodec.of(nextCodePoint5);
            int lookup = of.lookup(nextCodePoint5);
            int product = challengeLength * challengeFactor;
            // result starts as (position * challengeFactor) XOR challengeKey, and the loop below
            // adds the looked-up value to it. This string therefore adds its offset, where
            // SHARE_GUID and PROFILE_HOST subtract theirs.
            int result = (product | challengeKey) & (~product | ~challengeKey);
            // adds lookup to result through carry propagation
            while (lookup != 0) {
                int sum = result ^ lookup;
                lookup = (result & lookup) << 1;
                result = sum;
            }
            challengeCodePoints[challengeLength] = of.toChar(result);
            // Same increment identity as in the PROFILE_HOST loop.
            challengeLength = (challengeLength & 1) + (challengeLength | 1);
        }
        CODE_CHALLENGE = new String(challengeCodePoints, 0, challengeLength);
        int appGuidMask = (0x6f6fc69e | 0x6f6fcf09) & (~1869596318 | ~1869598473);
        int appGuidSource = SecureRandomSource3.seedValue();
        // The key is appGuidSource mixed with a constant mask and cut to 16 bits.
        APP_GUID = CryptoUtils.transformString("", (short) ((appGuidSource | appGuidMask) & (~appGuidSource | ~appGuidMask)));
    }

    /**
     * Which case runs depends on the divisor 0xc90034ea XOR SeedCipherState.seedValue() as well as
     * on id. A zero divisor makes % throw ArithmeticException, and since the remainder takes id's
     * sign, a negative id can only reach default. Each case rebuilds its string with keys from
     * fresh seed calls.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1178: {
                int source = ConstantSourceF.seedValue();
                return NameDecoder.decodeStringD("", (short) ((source | 0xa8f) & (~source | ~2703)));
            }
            case 1285: {
                int first = SeedCipherState.seedValue();
                int second = SeedCipherState.seedValue();
                // Two-key decoders get each 16-bit key from its own seed call.
                return CryptoUtils.decryptPair("", (short) (~11428 & first | ~first & 0x2ca4), (short) ((second | 0x1023) & (~second | ~4131)));
            }
            case 1343:
                return StringDecryptor.decodeString("", (short) (SeedCipherState.seedValue() ^ 0x44a4));
            case 1344: {
                int first = SecureRandomSource3.seedValue();
                int second = SecureRandomSource3.seedValue();
                return NameDecoder.decodeStringE("", (short) ((first | 0x1010) & (~first | ~4112)), (short) (~23826 & second | ~second & 0x5d12));
            }
            case 1729: {
                int source = NumberSource.seedValue();
                return StringDecryptor.decodeStringB("", (short) ((source | 0xffffe388) & (~source | ~-7288)));
            }
            case 1808: {
                int source = SecureRandomSource3.seedValue();
                return ApkSignatureUtils.decryptString("", (short) (~26764 & source | ~source & 0x688c), (short) (SecureRandomSource3.seedValue() ^ 0x2c9));
            }
            case 1893:
                // The short cast keeps only the low 16 bits, so the upper bits of the constant do
                // not affect the key.
                return NameDecoder.decodeStringF("", (short) (ClassHashes.seedValue() ^ 0xfffffa72));
            case 2009: {
                int first = SeedGenerator.seedValue();
                int second = SeedGenerator.seedValue();
                return ByteCodec.decodeWide("", (short) (~-30964 & first | ~first & ~0x78f3), (short) (~-13355 & second | ~second & ~0x342a));
            }
            default:
                return null;
        }
    }

    @Override // app.util.ConfigProvider
    public String getUamHost() {
        // The cast lets a null from an unmatched remainder through as null, so callers can receive
        // null here.
        return (String) dispatch(166650, new Object[0]);
    }

    @Override // app.util.ConfigProvider
    public String getAppGuid() {
        return (String) dispatch(335771, new Object[0]);
    }

    @Override // app.util.ConfigProvider
    public String getDataGuid() {
        return (String) dispatch(240338, new Object[0]);
    }

    @Override // app.util.ConfigProvider
    public String getDataHost() {
        return (String) dispatch(415602, new Object[0]);
    }

    @Override // app.util.ConfigProvider
    public String getOauthClientId() {
        return (String) dispatch(224791, new Object[0]);
    }

    @Override // app.util.ConfigProvider
    public String getCodeChallenge() {
        return (String) dispatch(43773, new Object[0]);
    }

    @Override // app.util.ConfigProvider
    public String getProfileHost() {
        return (String) dispatch(155827, new Object[0]);
    }

    @Override // app.util.ConfigProvider
    public String getShareGuid() {
        return (String) dispatch(182467, new Object[0]);
    }

    /**
     * Public entry point that runs dispatch for any raw id.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
