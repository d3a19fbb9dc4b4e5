/*
 * Supplies eight string settings through the ConfigProvider getters. A static initializer fills
 * seven constants at class load, each built from a literal and short seeds read from several
 * number sources, either by a helper decoder or by an inline loop over code points. Each getter
 * instead passes a fixed key to resolve, which reduces it by a divisor drawn from
 * TraceHelper3.nextInt() and builds its string in the matching case. A code with no case gives
 * null.
 */
package app.util;

public class ServiceConfig implements ConfigProvider {
    /**
     * Set once in the static initializer; PROFILE_HOST alone is given a literal at its
     * declaration.
     */
    private static final String APP_GUID;

    private static final String CODE_CHALLENGE;

    private static final String DATA_GUID;

    private static final String DATA_HOST;

    private static final String OAUTH_CLIENT_ID;

    private static final String PROFILE_HOST = "";

    private static final String SHARE_GUID;

    private static final String UAM_HOST;

    // Decodes the obfuscated constants when the class is loaded.
    static {
        // (short) keeps the low 16 bits of each XOR and sign-extends them, so every seed in this
        // class lies between -32768 and 32767.
        int uamMask = SeedSource.nextInt() ^ 0xa19fcd6b;
        int uamSeed = KeySource.nextInt();
        UAM_HOST = StringDecryptor.decodeStringA("", (short) (uamSeed ^ uamMask));

        {
            int maskSeed = MaskSource.nextInt();
            int baseMask = maskSeed ^ 0xebc8daf0;
            int stepMask = 0x70bb490b ^ 0x70bb7ebc;
            short base = (short) (SaltSource.nextInt() ^ baseMask);
            short step = (short) (SaltSource.nextInt() ^ stepMask);
            // The array has one slot per char, which is enough because a string holds at most that
            // many code points; new String reads only the first index slots.
            int[] codePoints = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasNext()) {
                int cp = iter.nextCodePoint();
                CharCodec codec = CharCodec.of(cp);
                int code = codec.offset(cp);
                // The key table is used cyclically: with four keys, index 5 reads keys[1].
                short key = StringDecryptor.keys[index % StringDecryptor.keys.length];
                // With base 3, step 2 and index 1 the mask is 2*3 + 1*2 = 8; a key of 5 gives 5 ^
                // 8 = 13, which is added to the code.
                codePoints[index] = codec.encode((key ^ (2 * base + index * step)) + code);
                index++;
            }
            SHARE_GUID = new String(codePoints, 0, index);
        }

        {
            int mask = 0x2422ed62 ^ 0xdbdd77b0;
            int seed = MaskSource.nextInt();
            short base = (short) (mask ^ seed);
            int[] codePoints = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasNext()) {
                int cp = iter.nextCodePoint();
                CharCodec codec = CharCodec.of(cp);
                int code = codec.offset(cp);
                // The shift grows by one per position: with base 10, position 0 adds 10 and
                // position 2 adds 12.
                codePoints[index] = codec.encode(base + index + code);
                index++;
            }
            OAUTH_CLIENT_ID = new String(codePoints, 0, index);
        }

        {
            int firstMask = 0x45943557 ^ 0xba6bf155;
            int secondMask = ShiftSource.nextInt() ^ (0x425d5ca ^ 0x9d7d390c);
            int firstSeed = KeySource.nextInt();
            int secondSeed = KeySource.nextInt();
            // The two masks are paired with two KeySource values, read first then second, to give
            // the decoder's two short parameters.
            DATA_HOST = StringDecoder.decode("",
                    (short) (firstMask ^ firstSeed), (short) (secondMask ^ secondSeed));
        }

        {
            short base = (short) (TraceHelper3.nextInt() ^ (0x8fe277d ^ 0x8fe05b9));
            int[] codePoints = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasNext()) {
                int cp = iter.nextCodePoint();
                CharCodec codec = CharCodec.of(cp);
                int code = codec.offset(cp);
                // With base 2 the first code point gains 6 and each later one gains one more.
                codePoints[index] = codec.encode(3 * base + index + code);
                index++;
            }
            DATA_GUID = new String(codePoints, 0, index);
        }

        {
            int biasMask = 0x146eb0a7 ^ 0x146efb8b;
            short base = (short) (ShiftSource.nextInt() ^ (0x2389b002 ^ 0x75bdb247 ^ 0x56341f30));
            int seed = ShiftSource.nextInt();
            short bias = (short) (biasMask ^ seed);
            int[] codePoints = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasNext()) {
                int cp = iter.nextCodePoint();
                CharCodec codec = CharCodec.of(cp);
                int shifted = codec.offset(cp) - (base + index);
                // Base + index is subtracted and bias added back: with base 4, index 2 and bias 1
                // the net change is -5.
                codePoints[index] = codec.encode(shifted + bias);
                index++;
            }
            CODE_CHALLENGE = new String(codePoints, 0, index);
        }

        {
            int baseMask = 0x5fe3e119 ^ 0x5fe3bdf2;
            int seed = SaltSource.nextInt();
            short base = (short) (seed ^ baseMask);
            short bias = (short) (SaltSource.nextInt() ^ (0xadc1617 ^ 0xadc228e));
            int[] codePoints = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasNext()) {
                int cp = iter.nextCodePoint();
                CharCodec codec = CharCodec.of(cp);
                // Here bias is subtracted as well: with base 4, index 2 and bias 1 the net change
                // is -7.
                codePoints[index] = codec.encode(codec.offset(cp) - (base + index) - bias);
                index++;
            }
            APP_GUID = new String(codePoints, 0, index);
        }
    }

    @Override
    public String getAppGuid() {
        // Every getter goes through resolve on each call and rebuilds its string, with no caching
        // of the result.
        return (String) this.resolve(208307, new Object[0]);
    }

    @Override
    public String getCodeChallenge() {
        return (String) this.resolve(314634, new Object[0]);
    }

    @Override
    public String getDataGuid() {
        return (String) this.resolve(75697, new Object[0]);
    }

    @Override
    public String getDataHost() {
        return (String) this.resolve(447468, new Object[0]);
    }

    @Override
    public String getOauthClientId() {
        return (String) this.resolve(81394, new Object[0]);
    }

    @Override
    public String getProfileHost() {
        return (String) this.resolve(214248, new Object[0]);
    }

    @Override
    public String getShareGuid() {
        return (String) this.resolve(262132, new Object[0]);
    }

    @Override
    public String getUamHost() {
        return (String) this.resolve(28564, new Object[0]);
    }

    // Each getter's value is decoded on demand, selected by the reduced action code.
    private Object resolve(int key, Object... args) {
        // The divisor is rebuilt from TraceHelper3.nextInt() on every call; a getter's key must
        // reduce to one of the listed cases, or the default gives null.
        switch (key % (0xc90034ea ^ TraceHelper3.nextInt())) {
            case 1178: {
                return StringUnmasker.unmask("",
                        (short) (OffsetSource.nextInt() ^ 0xffffb67b), (short) (OffsetSource.nextInt() ^ 0xffff9fd7));
            }
            case 1285: {
                return StringUnscrambler.unscramble("", (short) (SaltSource.nextInt() ^ 0x17f3));
            }
            case 1343: {
                short base = (short) (ShiftSource.nextInt() ^ 0x2483);
                int seed = ShiftSource.nextInt();
                short step = (short) (seed ^ 0x3aa5);
                int[] codePoints = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int index = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int code = codec.offset(cp);
                    // Index * step is XORed with base before subtracting: with base 6, step 3 and
                    // index 1, 6 ^ 3 = 5 is taken off.
                    codePoints[index] = codec.encode(code - (base ^ (index * step)));
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            case 1344: {
                int seed = TraceHelper3.nextInt();
                return StringDeobfuscator.reveal("", (short) (seed ^ 0x27b8));
            }
            case 1729: {
                int seed = KeySource.nextInt();
                // The ~ flips every bit before the cast, so base is the complement of the XOR,
                // truncated to 16 bits.
                short base = (short) ~(seed ^ 0xb9b);
                int[] codePoints = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int index = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int code = codec.offset(cp);
                    short keyPart = StringDecryptor.keys[index % StringDecryptor.keys.length];
                    // As in the SHARE_GUID block, a cyclic key is XORed with a position-dependent
                    // shift, but with no step: with base 3 the shift is 6 at index 0 and 7 at
                    // index 1.
                    int shift = 2 * base + index;
                    codePoints[index] = codec.encode((keyPart ^ shift) + code);
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            case 1808: {
                return "";
            }
            case 1893: {
                int seed = KeySource.nextInt();
                short base = (short) (seed ^ 0xffffe6cf);
                int[] codePoints = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int index = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int code = codec.offset(cp);
                    // With base 5, index 0 loses 5 and index 3 loses 8.
                    codePoints[index] = codec.encode(code - (base + index));
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            case 2009: {
                return StringDecryptor.decode("", (short) (SeedSource.nextInt() ^ 0x5282));
            }
            default: {
                // Any other reduced code yields null, which a getter passes straight to its
                // caller.
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // The code given here is reduced again in resolve, just like the getters' keys.
        return this.resolve(action, args);
    }
}
