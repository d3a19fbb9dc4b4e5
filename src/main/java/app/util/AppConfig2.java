/*
 * Builds the ConfigProvider string values at run time from keyed inputs. The static initializer
 * fills eight constants once through the decodeConst helpers. Each getter instead passes a fixed
 * code to invoke, whose remainder modulo 0xc90034ea XOR SeedCipherState.value() picks a decoding
 * case. Every decoder either hands a 16-bit key to a shared decoder (StringDecryptor, NameDecoder,
 * TextDecoder, CryptoUtils) or walks the code points itself. In that case it maps each one through
 * CharCodec, shifts it by a key and its position, and maps it back.
 */
package app.util;

public class AppConfig2 implements ConfigProvider {

    private static final String UAM_HOST;
    private static final String SHARE_GUID;
    private static final String PROFILE_HOST;
    private static final String OAUTH_CLIENT_ID;
    private static final String DATA_HOST;
    private static final String DATA_GUID;
    private static final String CODE_CHALLENGE;
    private static final String APP_GUID;

    static {
        // Runs once, in this order, during class initialisation, so every seed source these
        // helpers call is read at that point. An exception from any helper surfaces as
        // ExceptionInInitializerError and leaves the class unusable.
        UAM_HOST = decodeConst0();
        SHARE_GUID = decodeConst1();
        PROFILE_HOST = decodeConst2();
        OAUTH_CLIENT_ID = decodeConst3();
        DATA_HOST = decodeConst4();
        DATA_GUID = decodeConst5();
        CODE_CHALLENGE = decodeConst6();
        APP_GUID = decodeConst7();
    }

    // Routes an operation code to the case that decodes the requested value.
    private Object invoke(int code, Object... args) {
        String result;
        // A code reaches a case only through its remainder, so the getter codes and
        // SeedCipherState.value() together fix the routing. A remainder that matches no case
        // returns null, including a negative one from Java's sign-keeping %.
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 1178:
                {
                    // Each key has the form ~C & s | ~s & C, which is s XOR C. Here 0x6c81 equals
                    // 27777, so the first key is seedA ^ 27777, cut to 16 bits.
                    int seedA = ConstantSourceF.value();
                    int seedB = ConstantSourceF.value();
                    result = NameDecoder.decode("",
                            (short) (~27777 & seedA | ~seedA & 0x6c81), (short) (~16539 & seedB | ~seedB & 0x409b));
                    break;
                }
            case 1285:
                result = StringDecryptor.decodeStringB("", (short) (SeedCipherState.value() ^ 0x7f3d));
                break;
            case 1343:
                {
                    // The form here is C & s | ~s & ~C, with C = 0x30de (~-12511 is 12510, which
                    // is 0x30de). That is the complement of s XOR C; the second key uses 0x20b5
                    // the same way, and the seed in the next case uses 0x13e4.
                    int seedA = ClassHashes.value();
                    int seedB = ClassHashes.value();
                    result = TextDecoder.decode("",
                            (short) (~-12511 & seedA | ~seedA & ~0x30de), (short) (~-8374 & seedB | ~seedB & ~0x20b5));
                    break;
                }
            case 1344:
                {
                    int seed = SeedSource.value();
                    result = NameDecoder.decodeWithKey("",
                            (short) (~-5093 & seed | ~seed & ~0x13e4));
                    break;
                }
            case 1729:
                {
                    // offset is ~(seedA ^ 0xe5e). shift is written as (s | ~C) & (~s | C) with C =
                    // 0xe4, so it is ~(seedB ^ 0xe4).
                    int seedA = SeedGenerator.value();
                    short offset = (short) (~-3679 & seedA | ~seedA & ~0xe5e);
                    int seedB = SeedGenerator.value();
                    short shift = (short) ((seedB | 0xffffff1b) & (~seedB | ~-229));
                    // The array is sized by char count, which is never below the code point count.
                    // So i stays in bounds, and new String(codePoints, 0, i) takes only the filled
                    // slots.
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator it = new CodePointIterator("");
                    int i = 0;
                    while (it.hasNext()) {
                        int cp = it.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.decode(cp);
                        int sum = offset;
                        int addend = i;
                        // Adds i to offset without +: XOR adds the bits and AND shifted left
                        // carries them, until no carry is left. With offset 5 and i 3: sum 6 carry
                        // 2, sum 4 carry 4, sum 0 carry 8, sum 8 carry 0, giving 8.
                        while (addend != 0) {
                            int carry = sum & addend;
                            sum ^= addend;
                            addend = carry << 1;
                        }
                        // The output is value − (offset + i) + shift, re-encoded by the same
                        // codec.
                        codePoints[i] = codec.encode(value - sum + shift);
                        int inc = 1;
                        // The same carry loop adds 1, so i grows by one per code point and ends as
                        // the count written.
                        while (inc != 0) {
                            int carry = i & inc;
                            i ^= inc;
                            inc = carry << 1;
                        }
                    }
                    result = new String(codePoints, 0, i);
                    break;
                }
            case 1808:
                {
                    int seedA = MaskSource.value();
                    // (s | C) & (~s | ~C) is s XOR C, and 0x5f98 is 24472 while 0xae1 is 2785. So
                    // both keys are plain XORs.
                    short offset = (short) ((seedA | 0x5f98) & (~seedA | ~24472));
                    int seedB = MaskSource.value();
                    short shift = (short) ((seedB | 0xae1) & (~seedB | ~2785));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator it = new CodePointIterator("");
                    int i = 0;
                    while (it.hasNext()) {
                        int cp = it.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        // Here both keys and the position are subtracted: value − offset − i −
                        // shift.
                        codePoints[i] = codec.encode(codec.decode(cp) - (offset + i) - shift);
                        i++;
                    }
                    result = new String(codePoints, 0, i);
                    break;
                }
            case 1893:
                {
                    short offset = (short) (SeedSource.value() ^ 0xffffa26f);
                    int seed = SeedSource.value();
                    short shift = (short) (~-11634 & seed | ~seed & ~0x2d71);
                    int[] codePoints = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int i = 0;
                    while (it.hasNext()) {
                        int cp = it.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.decode(cp);
                        int sum = offset;
                        int addend = i;
                        while (addend != 0) {
                            int carry = sum & addend;
                            sum ^= addend;
                            addend = carry << 1;
                        }
                        // (a & b) + (a | b) equals a + b, because a | b is a + b − (a & b). So
                        // this is value + offset + i + shift, and the next line is i + 1 by the
                        // same rule.
                        codePoints[i] = codec.encode((sum & value) + (sum | value) + shift);
                        i = (i & 1) + (i | 1);
                    }
                    result = new String(codePoints, 0, i);
                    break;
                }
            case 2009:
                {
                    // key is a short, so it is sign-extended when XORed with the int i. The output
                    // is value + (key ^ i).
                    short key = (short) (SecureRandomSource3.value() ^ 0x7dcc);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator it = new CodePointIterator("");
                    int i = 0;
                    while (it.hasNext()) {
                        int cp = it.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.decode(cp);
                        int mask = key ^ i;
                        codePoints[i] = codec.encode((mask & value) + (mask | value));
                        i = (i & 1) + (i | 1);
                    }
                    result = new String(codePoints, 0, i);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each getter decodes afresh on every call from its fixed code rather than returning a static
     * constant. Which case it reaches is settled in invoke.
     */
    @Override
    public String getUamHost() {
        return (String) invoke(177272);
    }

    @Override
    public String getShareGuid() {
        return (String) invoke(426773);
    }

    @Override
    public String getProfileHost() {
        return (String) invoke(166449);
    }

    @Override
    public String getOauthClientId() {
        return (String) invoke(33595);
    }

    @Override
    public String getDataHost() {
        return (String) invoke(245650);
    }

    @Override
    public String getDataGuid() {
        return (String) invoke(415601);
    }

    @Override
    public String getCodeChallenge() {
        return (String) invoke(521763);
    }

    @Override
    public String getAppGuid() {
        return (String) invoke(505723);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    private static String decodeConst0() {
        int seed = ConstantSourceF.value();
        // & binds tighter than ^, and -1722243543 has the same bits as 0x9958a629. So key is
        // ClassHashes.value() ^ seed ^ 0x9958a629, cut to 16 bits.
        short key = (short) (ClassHashes.value() ^ (seed | 0x9958a629) & (~seed | ~-1722243543));
        int[] codePoints = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.decode(cp);
            short[] keys = StringDecryptor.keys;
            // Table keys are used in a cycle: with a 5-entry table, i = 7 uses keys[2]. An empty
            // table makes % throw ArithmeticException once any code point is read.
            short tableKey = keys[i % keys.length];
            int doubled = key + key;
            // + binds tighter than ^, so mask is tableKey ^ (2·key + i). The output is value +
            // mask.
            int mask = tableKey ^ (doubled & i) + (doubled | i);
            codePoints[i] = codec.encode((mask & value) + (mask | value));
            int inc = 1;
            while (inc != 0) {
                int carry = i & inc;
                i ^= inc;
                inc = carry << 1;
            }
        }
        return new String(codePoints, 0, i);
    }

    private static String decodeConst1() {
        int seed = SeedSource.value();
        // Each literal is paired with the other's complement, so constant is 0x5db22337 XOR
        // 0xb67a81d7. key is then seed ^ constant ^ salt, and each value has key + i subtracted.
        int constant = ~-1233485353 & 0x5db22337 | ~1571955511 & 0xb67a81d7;
        int mixed = ~constant & seed | ~seed & constant;
        int salt = MaskSource.value();
        short key = (short) (~mixed & salt | ~salt & mixed);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            codePoints[i] = codec.encode(codec.decode(cp) - ((key & i) + (key | i)));
            i = (i & 1) + (i | 1);
        }
        return new String(codePoints, 0, i);
    }

    private static String decodeConst2() {
        int seed = SeedSource.value();
        // constant is 0x43b72896 XOR 0xa87fbc7f. The key is SecureRandomSource3.value() ^ seed ^
        // constant.
        int constant = (0x43b72896 | 0xa87fbc7f) & (~1136076950 | ~-1468023681);
        return StringDecryptor.decodeStringC("",
                (short) (SecureRandomSource3.value() ^ (seed | constant) & (~seed | ~constant)));
    }

    private static String decodeConst3() {
        // constant is 0x571d5a12 ^ 0x41bde2ed ^ 0xe95f61cc, and offset XORs it with one
        // ClassHashes value. factor comes from a second ClassHashes.value() call.
        int constant = (0x571d5a12 | 0x41bde2ed) & (~1461541394 | ~1102963437) ^ 0xe95f61cc;
        int seed = ClassHashes.value();
        short offset = (short) (~constant & seed | ~seed & constant);
        short factor = (short) (ClassHashes.value() ^ (0x33d61ed ^ 0xfcc2ea09));
        int[] codePoints = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.decode(cp);
            // * binds before ^, so mask is (i·factor) ^ offset, and at i = 0 it is just offset.
            // The output is value + mask.
            int mask = i * factor ^ offset;
            codePoints[i] = codec.encode((mask & value) + (mask | value));
            int inc = 1;
            while (inc != 0) {
                int carry = i & inc;
                i ^= inc;
                inc = carry << 1;
            }
        }
        return new String(codePoints, 0, i);
    }

    private static String decodeConst4() {
        int masked = SecureRandomSource3.value() ^ 0xa19f90d6;
        int seed = NumberSource.value();
        return CryptoUtils.transformString("",
                (short) (~masked & seed | ~seed & masked));
    }

    private static String decodeConst5() {
        // The literal pair reduces to 0x73f98a86 XOR 0xbaf9d437. key is that value ^
        // SeedCipherState.value() ^ ConstantSourceF.value().
        int masked = SeedCipherState.value() ^ (~-1158032329 & 0x73f98a86 | ~1945733766 & 0xbaf9d437);
        int seed = ConstantSourceF.value();
        short key = (short) (~masked & seed | ~seed & masked);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.decode(cp);
            // (key & key) + (key | key) is 2·key, so with key 5 and i 2 the value grows by 12.
            int shift = (key & key) + (key | key) + i;
            codePoints[i] = codec.encode((shift & value) + (shift | value));
            int inc = 1;
            while (inc != 0) {
                int carry = i & inc;
                i ^= inc;
                inc = carry << 1;
            }
        }
        return new String(codePoints, 0, i);
    }

    private static String decodeConst6() {
        // masked is NumberSource.value() ^ 0x2f48ab08 ^ 0x40526677, and offset XORs it with one
        // ConstantSourceF value.
        int masked = NumberSource.value() ^ (0x2f48ab08 | 0x40526677) & (~793291528 | ~1079142007);
        int cipherSeed = SeedCipherState.value();
        int seed = ConstantSourceF.value();
        short offset = (short) ((seed | masked) & (~seed | ~masked));
        // shift XORs a second ConstantSourceF value with cipherSeed ^ 0xc9000b0a. The output is
        // value + offset + i − shift.
        short shift = (short) (ConstantSourceF.value() ^ (cipherSeed | 0xc9000b0a) & (~cipherSeed | ~-922744054));
        int[] codePoints = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.decode(cp);
            int sum = offset;
            int addend = i;
            while (addend != 0) {
                int carry = sum & addend;
                sum ^= addend;
                addend = carry << 1;
            }
            codePoints[i] = codec.encode((sum & value) + (sum | value) - shift);
            int inc = 1;
            while (inc != 0) {
                int carry = i & inc;
                i ^= inc;
                inc = carry << 1;
            }
        }
        return new String(codePoints, 0, i);
    }

    private static String decodeConst7() {
        // constant is 0x38b7321d XOR 0x44dd56, and inner XORs it with 0xc70c4963. The key passed
        // on is seed ^ inner.
        int constant = ~4513110 & 0x38b7321d | ~951530013 & 0x44dd56;
        int inner = (constant | 0xc70c4963) & (~constant | ~-955496093);
        int seed = SeedSource.value();
        return StringDecryptor.decodeStringA("", (short) (~inner & seed | ~seed & inner));
    }
}
