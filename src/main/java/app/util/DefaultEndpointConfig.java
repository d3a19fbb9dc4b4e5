/*
 * Builds eight string constants once at class load and serves string values through a
 * code-selected dispatch. The static initializer reads each literal's code points through
 * CharCodec. It shifts each value by a key, then re-encodes it, and for most constants that key is
 * a seed-source value XORed with fixed bits, plus the position. The getters do not read those
 * constants. Each passes a fixed code to dispatch, which reduces it modulo a value derived from
 * SeedCipherState and runs one decoding branch, or yields null when no case matches.
 */
package app.util;

public class DefaultEndpointConfig implements ConfigProvider {
    private static final String UAM_HOST;
    private static final String SHARE_GUID;
    private static final String PROFILE_HOST;
    private static final String OAUTH_CLIENT_ID;
    private static final String DATA_HOST;
    private static final String DATA_GUID;
    private static final String CODE_CHALLENGE;
    private static final String APP_GUID;

    // Decodes the encoded endpoint constants once at class load.
    static {
        // The mask terms fold to a fixed int, and only its low 16 bits survive the short cast
        // below.
        int mask = (~1068553012 & 0x3572055d | ~896664925 & 0x3fb0d334) ^ 0xf53d5d58;
        int seed = NumberSource.nextInt();
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask. The cast keeps the low 16 bits,
        // which are sign-extended again in later int arithmetic.
        short key1 = (short) ((seed | mask) & (~seed | ~mask));
        // One slot per char of the literal is enough, because each code point spans one or two
        // chars and yields exactly one int.
        int[] buf = new int["".length()];
        int bufIdx = 0;
        CodePointIterator it = new CodePointIterator("");
        while (it.hasNext()) {
            int c = it.next();
            CharCodec cc = CharCodec.forCodePoint(c);
            // (key1 & key1) + (key1 | key1) is 2 * key1, so each value rises by twice the key plus
            // its position. For example, key1 3 at position 2 adds 8.
            int enc = cc.encode((key1 & key1) + (key1 | key1) + bufIdx + cc.decode(c));
            buf[bufIdx++] = enc;
        }
        // String(int[], int, int) treats the slots as code points and throws
        // IllegalArgumentException if any value is not a valid code point.
        UAM_HOST = new String(buf, 0, bufIdx);
        mask = (0x279441f0 | 0x76fcfc9f) & (~664027632 | ~1996291231) ^ 0x51689393;
        int idx = 0x657f5cfe ^ 0x657f0b6f;
        int seedKey = ConstantPoolB.nextInt();
        short key = (short) ((seedKey | mask) & (~seedKey | ~mask));
        int seedKey2 = ConstantPoolB.nextInt();
        // This is another XOR, so key2 is the low 16 bits of seedKey2 ^ idx.
        short key2 = (short) (~idx & seedKey2 | ~seedKey2 & idx);
        int[] eb = new int["".length()];
        CodePointIterator iter = new CodePointIterator("");
        int idx2 = 0;
        while (iter.hasNext()) {
            int cp = iter.next();
            CharCodec cc = CharCodec.forCodePoint(cp);
            int rawCode = cc.decode(cp);
            int sum = key + idx2;
            sum += rawCode;
            // The net shift at each position is key + position - key2.
            int enc = cc.encode(sum - key2);
            eb[idx2++] = enc;
        }
        SHARE_GUID = new String(eb, 0, idx2);
        int keySeed = SeedSource.nextInt();
        int keyBase = 0xafcdc93 | 0xf50376cf;
        int keyIntermediate = ~184343699 | ~-184322353;
        // key3 is keySeed XORed with a fixed mask, and the loop subtracts 2 * key3 plus the
        // position from each value.
        short key3 = (short) (keySeed ^ (keyBase & keyIntermediate));
        int[] ebuf3 = new int["".length()];
        int bufLen = 0;
        CodePointIterator itr3 = new CodePointIterator("");
        while (itr3.hasNext()) {
            int codePoint = itr3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint) - (key3 + key3);
            decoded -= bufLen;
            int enc = codec.encode(decoded);
            ebuf3[bufLen++] = enc;
        }
        PROFILE_HOST = new String(ebuf3, 0, bufLen);
        int primaryKey = ConstantPoolB.nextInt();
        int secondaryKey = 0xe84ba26f;
        int k1 = primaryKey ^ secondaryKey;
        int k2 = ClassHashes.nextInt();
        // (k2 | k1) & (~k2 | ~k1) equals k2 ^ k1, which combines a ClassHashes value, a
        // ConstantPoolB value and a constant. Its low 16 bits and q are the two keys given to
        // NameDecoder.
        int k3 = (k2 | k1) & (~k2 | ~k1);
        int secondary = ClassHashes.nextInt();
        short q = (short) (secondary ^ (~-393253072 & 0x1770fd75 | ~393280885 & 0xe88f6f30));
        OAUTH_CLIENT_ID = NameDecoder.decodeWithKeys("", (short) k3, q);
        short op = (short) (SecureRandomSource3.nextInt() ^ (~831915078 & 0x31963952 | ~831928658 & 0x31960446));
        int[] buf2 = new int["".length()];
        int cnt = 0;
        CodePointIterator it2 = new CodePointIterator("");
        while (it2.hasNext()) {
            int c = it2.next();
            CharCodec codec = CharCodec.forCodePoint(c);
            int b = codec.decode(c);
            // The offset grows by one per code point, so equal input values at different positions
            // produce different outputs.
            int offset = op + cnt;
            b += offset;
            int out = codec.encode(b);
            buf2[cnt++] = out;
        }
        DATA_HOST = new String(buf2, 0, cnt);
        int mask2 = 0x47a0521c ^ 0xb85f928f;
        int baseA = ~1497633297 & 0x14d2583;
        int baseB = ~21833091 & 0x59441211;
        int baseC = baseA | baseB;
        int mask3 = ~-1476999774 & baseC | ~baseC & 0xa7f6c5a2;
        int keyA = SeedGenerator.nextInt();
        short seed2 = (short) (~mask2 & keyA | ~keyA & mask2);
        int keyB = SeedGenerator.nextInt();
        short seed3 = (short) (keyB ^ mask3);
        int[] buf5 = new int["".length()];
        CodePointIterator it5 = new CodePointIterator("");
        int index2 = 0;
        while (it5.hasNext()) {
            int charCode = it5.next();
            CharCodec codec = CharCodec.forCodePoint(charCode);
            int decoded = codec.decode(charCode);
            short[] keys = StringDecryptor.keys;
            // Entries of the shared key table are reused cyclically, by position modulo the table
            // length.
            short k = keys[index2 % keys.length];
            int mask4 = index2 * seed3;
            // (a & b) + (a | b) equals a + b, so down is position * seed3 + seed2. For example, a
            // 6 and b 3 give 2 + 7 = 9. The next line subtracts down ^ k.
            int down = (mask4 & seed2) + (mask4 | seed2);
            decoded -= ~down & k | ~k & down;
            int enc5 = codec.encode(decoded);
            buf5[index2] = enc5;
            // (n & 1) + (n | 1) equals n + 1, the same step as n++.
            index2 = (index2 & 1) + (index2 | 1);
        }
        DATA_GUID = new String(buf5, 0, index2);
        int keyX = 0x4435c4dd | 0xbbca4095;
        int keyY = ~1144374493 | ~-1144373099;
        // Because & binds tighter than ^, the seed is XORed with the fixed mask keyX & keyY before
        // truncation.
        short code = (short) (SeedGenerator.nextInt() ^ keyX & keyY);
        String s = NameDecoder.decodeWithKey("", code);
        CODE_CHALLENGE = s;
        int seed7 = SeedSource.nextInt() ^ (0x79b11a31 | 0x6d861c6f) & (~2041649713 | ~1837505647);
        int keyOne = ClassHashes.nextInt();
        short key7 = (short) ((keyOne | seed7) & (~keyOne | ~seed7));
        int seedKey3 = ClassHashes.nextInt();
        short op7 = (short) (seedKey3 ^ (~-412883921 & 0x189c271f | ~412886815 & 0xe763e42f));
        int[] ebuf4 = new int["".length()];
        int bufIdx4 = 0;
        CodePointIterator itr4 = new CodePointIterator("");
        while (itr4.hasNext()) {
            int code4 = itr4.next();
            CharCodec codec = CharCodec.forCodePoint(code4);
            int v = codec.decode(code4) - (key7 + bufIdx4);
            // (v & op7) + (v | op7) equals v + op7. Each value therefore drops by key7 plus its
            // position, then rises by op7.
            ebuf4[bufIdx4] = codec.encode((v & op7) + (v | op7));
            bufIdx4 = (bufIdx4 & 1) + (bufIdx4 | 1);
        }
        APP_GUID = new String(ebuf4, 0, bufIdx4);
    }

    // Decodes the string selected by the given code; unknown codes yield null.
    @Override public Object dispatch(int code, Object... args) {
        String v = null;
        // Java's % keeps the sign of code, and the divisor depends on SeedCipherState.nextInt().
        // The branch a code reaches is therefore fixed only if that value is fixed, and a negative
        // or unlisted remainder leaves v null.
        switch (code % (0xc90034ea ^ SeedCipherState.nextInt())) {
            case 1343: {
                int key = NumberSource.nextInt();
                // ~-31964 is 0x7cdb and ~0x7cdb is -31964, so this selects bits to form key ^
                // -31964 before the 16-bit cast.
                short k = (short) (~-31964 & key | ~key & ~0x7cdb);
                int[] buf = new int["".length()];
                int idx = 0;
                CodePointIterator it = new CodePointIterator("");
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec cc = CharCodec.forCodePoint(cp);
                    int code2 = cc.decode(cp);
                    // The shift is k ^ idx rather than a sum, so it does not grow steadily with
                    // position.
                    code2 += k ^ idx;
                    int e = cc.encode(code2);
                    buf[idx++] = e;
                }
                v = new String(buf, 0, idx);
            } break;
            case 2009: {
                int d = SeedSource.nextInt();
                short k = (short) (d ^ 0xffff84b6);
                int[] buf2 = new int["".length()];
                int i = 0;
                CodePointIterator ii = new CodePointIterator("");
                while (ii.hasNext()) {
                    int cp = ii.next();
                    CharCodec cc = CharCodec.forCodePoint(cp);
                    int code2 = cc.decode(cp);
                    // off comes to 3 * k + position, and it is subtracted from each value.
                    int off = k + k + k;
                    off += i;
                    code2 -= off;
                    buf2[i++] = cc.encode(code2);
                }
                v = new String(buf2, 0, i);
            } break;
            case 1808: {
                int k = ConstantPoolB.nextInt();
                // ~26437 & k | ~k & 0x6745 is k ^ 0x6745, since 0x6745 equals 26437.
                short seed = (short) (~26437 & k | ~k & 0x6745);
                v = BinaryUtils.decode("", seed);
            } break;
            case 1893: {
                int b = SeedGenerator.nextInt();
                short seed2 = (short) (~-32579 & b | ~b & ~0x7f42);
                v = StringDecryptor.decodeStringB("", seed2);
            } break;
            case 1178: {
                int kk = ClassHashes.nextInt();
                // Java evaluates arguments left to right, so the first ClassHashes value feeds the
                // first key and the second call feeds the second key.
                v = BufferCodec.decodeLookupString("", (short) (~-24577 & kk | ~kk & ~0x6000), (short) (ClassHashes.nextInt() ^ 0xffffcade));
            } break;
            case 1344: {
                short k2 = (short) (ClassHashes.nextInt() ^ 0xffffcb74);
                int t = ClassHashes.nextInt();
                short seed3 = (short) (~-16245 & t | ~t & ~0x3f74);
                int[] chars = new int["".length()];
                int n = 0;
                CodePointIterator it3 = new CodePointIterator("");
                while (it3.hasNext()) {
                    int codePoint = it3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int c = codec.decode(codePoint);
                    int scaled = n * seed3;
                    // (scaled | k2) & (~scaled | ~k2) is scaled ^ k2, so each value loses
                    // (position * seed3) ^ k2.
                    c -= (scaled | k2) & (~scaled | ~k2);
                    c = codec.encode(c);
                    chars[n] = c;
                    n++;
                }
                v = new String(chars, 0, n);
            } break;
            case 1285: {
                int a = SeedSource.nextInt();
                int b = SeedSource.nextInt();
                short k1 = (short) (~-10393 & a | ~a & ~0x2898);
                // -12436 is 0xffffcf6c, so this expression reduces to b ^ 0xffffcf6c.
                short k2 = (short) ((b | 0xffffcf6c) & (~b | ~-12436));
                v = CodecKt.decodeString("", k1, k2);
            } break;
            case 1729: {
                short k3 = (short) (SeedSource.nextInt() ^ 0xffffd976);
                int[] buf3 = new int["".length()];
                int i2 = 0;
                CodePointIterator it2 = new CodePointIterator("");
                while (it2.hasNext()) {
                    int codePoint = it2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value loses k3 ^ position, written as (k3 | i2) & (~k3 | ~i2).
                    int c = codec.decode(codePoint) - ((k3 | i2) & (~k3 | ~i2));
                    buf3[i2++] = codec.encode(c);
                }
                v = new String(buf3, 0, i2);
            } break;
        }
        // This is null when no case matched, and callers receive that null unchanged.
        return v;
    }

    /**
     * Each getter casts dispatch's Object result to String, so a null result passes through as
     * null and a matched branch always supplies a String.
     */
    @Override public String getAppGuid() { return (String) dispatch(394192); }
    @Override public String getCodeChallenge() { return (String) dispatch(91572); }
    @Override public String getDataGuid() { return (String) dispatch(17276); }
    @Override public String getDataHost() { return (String) dispatch(86320); }
    @Override public String getOauthClientId() { return (String) dispatch(362877); }
    @Override public String getProfileHost() { return (String) dispatch(304535); }
    @Override public String getShareGuid() { return (String) dispatch(81558); }
    @Override public String getUamHost() { return (String) dispatch(357846); }

}
