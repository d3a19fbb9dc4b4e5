/*
 * Supplies eight configuration strings for the ConfigProvider getters, building each one at
 * runtime from keyed per-character arithmetic and not from readable literals. Every getter passes
 * a fixed id to the private dispatchValue, which picks a decoding branch from the id's remainder
 * and returns null for any remainder without a case. A static initializer separately fills the
 * eight private static fields with similar loops and helper decoders, drawing keys from several
 * number sources in a fixed order. The public dispatch method exposes the same switch to callers
 * with other ids.
 */
package app.util;

public class AppConfig3 implements ConfigProvider {
    private static final String UAM_HOST;
    private static final String SHARE_GUID;
    private static final String PROFILE_HOST;
    private static final String OAUTH_CLIENT_ID;
    private static final String DATA_HOST;
    private static final String DATA_GUID;
    private static final String CODE_CHALLENGE;
    private static final String APP_GUID;

    // Each case decodes one obfuscated string; the id is reduced by a runtime-derived modulus.
    private Object dispatchValue(int id, Object... os) {
        // The remainder depends on SeedCipherState.value(), so the branch an id reaches is known
        // only at runtime; a modulus of 1000, for instance, would send 70221 to 221, which has no
        // case and yields null. A zero modulus makes % throw ArithmeticException, and positive ids
        // always give non-negative remainders.
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 1178: {
                int key = SeedSource.next();
                // The short cast keeps only the low 16 bits of key XOR the mask, so key3 lies
                // between -32768 and 32767.
                short key3 = (short) (key ^ 0xffffcfb2);
                int key2 = SeedSource.next();
                // (m & k | ~k & ~m) is the bitwise XNOR, ~(key2 ^ 0x7f65), cut to 16 bits.
                short key4 = (short) (0x7f65 & key2 | ~key2 & ~0x7f65);
                int index = 0;
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec codepage = CharCodec.forCodePoint(codePoint);
                    // Each raw value is lowered by key3 plus its position and then raised by key4,
                    // so the same input character gives a different result at each index.
                    int shifted = codepage.rawValue(codePoint) - (key3 + index);
                    decoded[index] = codepage.encode(shifted + key4);
                    index++;
                }
                // Builds the result from the first index code points in decoded.
                return new String(decoded, 0, index);
            }
            case 2009: {
                int index = 0;
                int key = SeedCipherState.value();
                short key2 = (short) (key ^ 0x4cb6);
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec codepage = CharCodec.forCodePoint(codePoint);
                    // (index & key2) + (index | key2) equals index + key2; for index 3 and key2 5
                    // that is 1 + 7 = 8, which is subtracted from the raw value.
                    decoded[index] = codepage.encode(codepage.rawValue(codePoint) - ((index & key2) + (index | key2)));
                    index++;
                }
                return new String(decoded, 0, index);
            }
            case 1285: {
                int key = ConstantSourceF.next();
                short key2 = (short) (key ^ 0x66fb);
                int key3 = ConstantSourceF.next();
                // (a | b) & (~a | ~b) is a ^ b, so key4 is key3 XOR 0x529e.
                short key4 = (short) ((key3 | 0x529e) & (~key3 | ~0x529e));
                return BufferCodec.decodeLookupString("", key2, key4);
            }
            case 1344: {
                int index = 0;
                int key = ConstantSourceF.next();
                // Same XOR identity: key3 is key ^ 0x2196 cut to 16 bits.
                short key3 = (short) ((key | 0x2196) & (~key | ~0x2196));
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec codepage = CharCodec.forCodePoint(codePoint);
                    int raw = codepage.rawValue(codePoint);
                    int sum = key3 ^ index;
                    // Adds raw to sum without +: XOR gives the carry-free sum and AND shifted left
                    // gives the carries, repeated until none remain; sum 3 and raw 1 go 2/2, then
                    // 0/4, then 4/0, ending at 4.
                    while (raw != 0) {
                        int partial = sum ^ raw;
                        raw = (sum & raw) << 1;
                        sum = partial;
                    }
                    decoded[index] = codepage.encode(sum);
                    // The same carry loop adds 1 to index.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                return new String(decoded, 0, index);
            }
            case 1729: {
                int key = ConstantSourceF.next();
                // XOR identity again: key3 is key ^ 0xd99.
                short key3 = (short) ((key | 0xd99) & (~key | ~0xd99));
                short key4 = (short) (ConstantSourceF.next() ^ 0x5355);
                return CompatUtils.decodeCompat("", key3, key4);
            }
            case 1808: {
                int index = 0;
                int key = ConstantSourceF.next();
                short key3 = (short) ((key | 0x7eed) & (~key | ~0x7eed));
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec codepage = CharCodec.forCodePoint(codePoint);
                    decoded[index] = codepage.encode(codepage.rawValue(codePoint) - (key3 ^ index));
                    // (index & 1) + (index | 1) equals index + 1; index 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                return new String(decoded, 0, index);
            }
            case 1893: {
                int index = 0;
                int key = SecureRandomSource2.next();
                short key3 = (short) (key ^ 0x58b3);
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec codepage = CharCodec.forCodePoint(codePoint);
                    int raw = codepage.rawValue(codePoint);
                    // The % wraps the position so indexes past the shared table's length start
                    // again from its first entry.
                    short k = StringDecryptor.table[index % StringDecryptor.table.length];
                    int offset = key3 + key3 + index;
                    // (~a & b) | (~b & a) is a ^ b, so mixed is offset XOR the table entry.
                    int mixed = ~offset & k | ~k & offset;
                    // (mixed & raw) + (mixed | raw) equals mixed + raw.
                    decoded[index] = codepage.encode((mixed & raw) + (mixed | raw));
                    index = (index & 1) + (index | 1);
                }
                return new String(decoded, 0, index);
            }
            case 1343: {
                int key = NumberSource.next();
                int key2 = NumberSource.next();
                // ~-20789 and ~0xffffaecb are the same bits, as -20789 is 0xffffaecb, so key3 is
                // key ^ 0xffffaecb; key4 below follows the same pattern with -28283 and
                // 0xffff9185.
                short key3 = (short) ((key | 0xffffaecb) & (~key | ~-20789));
                short key4 = (short) ((key2 | 0xffff9185) & (~key2 | ~-28283));
                return CodecKt.decodeString("", key3, key4);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public String getAppGuid() {
        // The cast to String accepts null, so an id whose remainder has no case returns null here
        // and not an exception.
        return (String) dispatchValue(70221, new Object[] {});
    }

    @Override
    public String getCodeChallenge() {
        Object obj = dispatchValue(420854, new Object[] {});
        return (String) obj;
    }

    @Override
    public String getDataGuid() {
        return (String) dispatchValue(128807, new Object[] {});
    }

    @Override
    public String getDataHost() {
        Object obj = dispatchValue(516511, new Object[] {});
        return (String) obj;
    }

    @Override
    public String getOauthClientId() {
        return (String) dispatchValue(378810, new Object[] {});
    }

    @Override
    public String getProfileHost() {
        return (String) dispatchValue(224870, new Object[] {});
    }

    @Override
    public String getShareGuid() {
        Object obj = dispatchValue(97491, new Object[] {});
        return (String) obj;
    }

    @Override
    public String getUamHost() {
        return (String) dispatchValue(198516, new Object[] {});
    }

    static {
        // Runs once when the class is initialized; an exception from any number source or decoder
        // here surfaces as ExceptionInInitializerError and leaves the class unusable.
        int mask = 0x43d1e07c ^ 0xbc2e0559;
        int seed = NumberSource.next();
        // XOR identity: key is seed ^ mask cut to 16 bits.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] decoded = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec codepage = CharCodec.forCodePoint(codePoint);
            int raw = codepage.rawValue(codePoint);
            // Each raw value is lowered by the wrapped table entry XOR (key + index).
            decoded[index] = codepage.encode(raw - (StringDecryptor.table[index
                    % StringDecryptor.table.length] ^ (key + index)));
            // Advances index by one, by the same identity used in dispatchValue.
            index = (index & 1) + (index | 1);
        }
        UAM_HOST = new String(decoded, 0, index);

        // Since & binds tighter than ^, the key is ConstantPoolF.next() ^ ((A | B) & (~A | ~B)),
        // which is ConstantPoolF.next() ^ (A ^ B).
        SHARE_GUID = NameDecoder.decodeSimple("",
                (short) (ConstantPoolF.next() ^ (0x3ea9bf1c | 0x3ea9ad23) & (~0x3ea9bf1c | ~0x3ea9ad23)));

        int profileMaskA = SeedCipherState.value() ^ 0x36ff8846;
        int profileMaskB = SeedGenerator.next() ^ 0xca0579b1;
        // ClassHashes.next() is called twice, once per key, so the order of these two lines
        // decides which value each key gets.
        short profileKeyA = (short) (profileMaskA ^ ClassHashes.next());
        short profileKeyB = (short) (profileMaskB ^ ClassHashes.next());
        int[] profileDecoded = new int["".length()];
        CodePointIterator profileIterator = new CodePointIterator("");
        int profileIndex = 0;
        while (profileIterator.hasNext()) {
            int codePoint = profileIterator.nextCodePoint();
            CharCodec codepage = CharCodec.forCodePoint(codePoint);
            int raw = codepage.rawValue(codePoint);
            // Each raw value is shifted by profileKeyA minus profileKeyB plus its position.
            profileDecoded[profileIndex] = codepage.encode(profileKeyA + profileIndex + raw - profileKeyB);
            profileIndex++;
        }
        PROFILE_HOST = new String(profileDecoded, 0, profileIndex);

        int oauthSeed = SecureRandomSource2.next();
        int oauthMask = (0x1794e4a0 ^ 0x20ea8a) ^ oauthSeed;
        short oauthKey = (short) (oauthMask ^ ConstantPoolF.next());
        int[] oauthDecoded = new int["".length()];
        CodePointIterator oauthIterator = new CodePointIterator("");
        int oauthIndex = 0;
        while (oauthIterator.hasNext()) {
            int codePoint = oauthIterator.nextCodePoint();
            CharCodec codepage = CharCodec.forCodePoint(codePoint);
            // Subtracts twice oauthKey plus the position from each raw value.
            oauthDecoded[oauthIndex] = codepage.encode(codepage.rawValue(codePoint) - (oauthKey + oauthKey + oauthIndex));
            oauthIndex++;
        }
        OAUTH_CLIENT_ID = new String(oauthDecoded, 0, oauthIndex);

        int dataSeedA = ClassHashes.next();
        int dataMaskA = 0xa9c7786 ^ 0x3c02e581;
        int dataSeedB = NumberSource.next();
        int dataMaskB = 0x12542412 ^ 0x7d4ef345;
        // Java evaluates arguments left to right, so the first SecureRandomSource2.next() result
        // pairs with dataSeedA and the second with dataSeedB.
        DATA_HOST = NameDecoder.decodePair("",
                (short) (SecureRandomSource2.next() ^ (dataSeedA ^ dataMaskA)),
                (short) (SecureRandomSource2.next() ^ (dataSeedB ^ dataMaskB)));

        int guidMask = 0x47788b58 ^ 0x4778d7d3;
        short guidKey = (short) (ConstantSourceF.next() ^ guidMask);
        int[] guidDecoded = new int["".length()];
        CodePointIterator guidIterator = new CodePointIterator("");
        int guidIndex = 0;
        while (guidIterator.hasNext()) {
            int codePoint = guidIterator.nextCodePoint();
            CharCodec codepage = CharCodec.forCodePoint(codePoint);
            // Adds guidKey plus the position to each raw value.
            guidDecoded[guidIndex] = codepage.encode(guidKey + guidIndex + codepage.rawValue(codePoint));
            guidIndex++;
        }
        DATA_GUID = new String(guidDecoded, 0, guidIndex);

        int challengeMaskA = NumberSource.next() ^ (0x7ca54d88 ^ 0xec4011d5);
        int challengeMaskB = (0x35e19385 ^ 0x54ea8f55) ^ 0x9ef4a2ef;
        // challengeMaskA already used one NumberSource.next() result, so these two seeds are the
        // second and third values drawn here.
        int challengeSeedA = NumberSource.next();
        int challengeSeedB = NumberSource.next();
        CODE_CHALLENGE = ApkSignatureUtils.decryptString("",
                (short) (challengeSeedA ^ challengeMaskA),
                (short) (challengeSeedB ^ challengeMaskB));

        int appMask = SeedSource.next() ^ (0x715f3ecf ^ 0x9a978d07);
        APP_GUID = NameDecoder.decodeSingle("", (short) (ConstantSourceF.next() ^ appMask));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Hands args through unchanged; none of the cases in dispatchValue reads them.
        return dispatchValue(id, args);
    }
}
