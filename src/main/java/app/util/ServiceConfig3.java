/*
 * Implements ConfigProvider by building its strings at runtime instead of holding them as readable
 * literals. Each static initializer walks an encoded string one code point at a time. CharCodec
 * maps each code point to an offset, a 16-bit key built from runtime value sources and the
 * position shifts it, and the codec maps it back; some initializers hand the whole job to
 * NameDecoder instead. The getters pass fixed selectors to handle, which reduces them modulo a
 * runtime value and decodes in the matching case, returning null for no match. Initializers run
 * once at class initialization, in field order, so a failing value source makes class
 * initialization fail.
 */
package app.util;

public class ServiceConfig3 implements ConfigProvider {

    private static final String UAM_HOST;
    static {
        int seedXor = SeedSource.value() ^ 0x14377a9e;
        int keyXor = ClassHashes.value();

        // (~a & b | ~b & a) is a ^ b, so the key is the low 16 bits of the two sources XORed
        // together.
        short key = (short) (~seedXor & keyXor | ~keyXor & seedXor);

        String encoded = "";
        // The array is sized by UTF-16 length, which is never less than the code-point count. The
        // String constructor below copies only the first index entries.
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int offset = codec.getOffset(cp);

            // Steps 81 to 87 subtract 3*key + index from the offset. Example: key=1, index=2 gives
            // sum=2, keySum=0, keyOr=3, keyOff=3, then indexOff=2 and indexOr=3, which total 5 =
            // 3*1 + 2.
            int sum = key + key;
            int keySum = sum & key;
            int keyOr = sum | key;
            int keyOff = keySum + keyOr;
            int indexOff = keyOff & index;
            int indexOr = keyOff | index;
            int transformed = offset - (indexOff + indexOr);
            codePoints[index++] = codec.toChar(transformed);
        }

        UAM_HOST = new String(codePoints, 0, index);
    }
    private static final String SHARE_GUID;
    static {
        int keyA = -2121624045;
        int combined = 0x622ee2ea ^ 0x1c5bd181;
        // (a | b) & (~a | ~b) is a ^ b; the same form gives sStage = seedNumber ^ stage below.
        int stage = (combined | keyA) & (~combined | ~keyA);

        int seedNumber = SeedSource.value();
        int xyz = seedNumber | stage;
        short sStage = (short) (xyz & (~seedNumber | ~stage));
        short sIndex =  (short)(SeedSource.value()^(0x5e27fc63 | 0xa1d861c8) & (~1579678819 | ~-1579654712));

        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int offset = codec.getOffset(cp);

            // Each char gets offset + ((index * sIndex) ^ sStage). sIndex and sStage are shorts
            // and are sign-extended before the arithmetic.
            int indexedMask = index * sIndex;
            short val1 = sStage;
            int adjusted = indexedMask ^ val1;

            // carry-propagating addition of offset and adjusted
            int y = offset;
            int x = adjusted;
            // Loop ends when no carry remains, leaving x = offset + adjusted with ordinary int
            // wraparound.
            while(y != 0){
                int partial = x ^ y;
                y = (x & y) << 1;
                x = partial;
            }

            codePoints[index++] = codec.toChar(x);
        }

        SHARE_GUID = new String(codePoints, 0, index);
    }
    private static final String PROFILE_HOST;
    static {
        int y = 0x16cd60fc;
        int o = 0x204d45d4;

        int value = (y | o) & (~y | ~o);
        short key = (short) (NumberSource.value() ^ (value | 0xc97ffdff) & (~value | ~-914358785));

        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int offset = codec.getOffset(cp);

            short mask = StringDecryptor.keys[index % StringDecryptor.keys.length];
            int alter = key & index;
            int or = key | index;
            int sum = alter + or;
            // Subtracts mask ^ (key + index), where (key & index) + (key | index) equals key +
            // index. The mask cycles through StringDecryptor.keys by position.
            int result = offset - ((mask | sum) & (~mask | ~sum));
            codePoints[index] = codec.toChar(result);
            // (i & 1) + (i | 1) equals i + 1; for i=2 it gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }

        PROFILE_HOST = new String(codePoints, 0, index);
    }
    private static final String OAUTH_CLIENT_ID;
    static {
        int y = ClassHashes.value() ^ 0xc9612ef9;
        int seed = SeedSource.value();
        // XOR of the class-hash value, already XORed with a constant, and the seed, truncated to
        // 16 bits.
        short key = (short) (~y & seed | ~seed & y);

        String encoded = "";
        OAUTH_CLIENT_ID = NameDecoder.decodeKeyed(encoded, key);
    }
    private static final String DATA_HOST;
    static {
        int shifted = 0x1bd43459 & ~466892274 | 0x1bd435f2 & ~466891865;
        int state = SeedCipherState.value();
        // Same XOR form; a second SeedCipherState read with a different constant supplies xyz.
        short key = (short) (~shifted & state | ~state & shifted);

        short xyz = (short) (SeedCipherState.value()^(0x3be554d ^ 0x3be733b));

        String encoded = "";

        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            // (key & index) + (key | index) is key + index, so each char becomes offset + key +
            // index - xyz.
            int adjusted = (key & index) + (key | index) + codec.getOffset(cp) - xyz;
            codePoints[index] = codec.toChar(adjusted);

            // carry-propagating increment of index
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        DATA_HOST = new String(codePoints, 0, index);
    }
    private static final String DATA_GUID;
    static {
        int seedA = SecureRandomSource3.value();
        // XOR form again: shiftedA is seedA ^ 0xa19f9f30, and the key is its XOR with seedB.
        int shiftedA = seedA & ~0xa19f9f30 | ~seedA & 0xa19f9f30;
        int seedB = NumberSource.value();
        short key = (short) ((seedB | shiftedA) & (~seedB | ~shiftedA));

        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();

            // Subtracts 2*key + index from each offset.
            int stage = key + key + index;
            CharCodec codec = CharCodec.forCodePoint(cp);
            codePoints[index] = codec.toChar(codec.getOffset(cp) - stage);
            index += 1;
        }
        DATA_GUID = new String(codePoints, 0, index);
    }
    private static final String CODE_CHALLENGE;
    static {
        int seedD = SeedCipherState.value();
        int shiftedB = seedD & ~0xc900454b | ~seedD & 0xc900454b;

        int seedE = NumberSource.value();
        int shiftedA = seedE & ~0x6f1a8600 | ~seedE & 0x6f1a8600;

        int tableA = CharTable.value();
        int tableB = CharTable.value();
        // Two keys from separate CharTable reads, each XORed with its own shifted seed, feed a
        // decoder that takes both.
        short key1 = (short) ((tableA | shiftedB) & (~tableA | ~shiftedB));
        short key2 = (short) (~shiftedA & tableB | ~tableB & shiftedA);

        String encoded = "";

        CODE_CHALLENGE = NameDecoder.decodeDual(encoded, key1, key2);
    }
    private static final String APP_GUID;
    static {
        int part1 = CharTable.value() ^ (0x127a7cbe ^ 0x74dd49c6);
        int seedK = CharTable.value();

        short key = (short) ((seedK | part1) & (~seedK | ~part1));

        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int a = codec.getOffset(cp);
            int b = key;
            int c = index;

            // carry-propagating addition of key and index
            int d = 0;
            int e = c;
            while (e != 0) {
                int temp1 = b ^ e;
                int temp2 = (b & e) << 1;
                d = temp1;
                b = temp2;
                e = b;
                b = d;
            }
            e = b;
            int offset = e;
            // Adds key + index to each offset, the reverse of the subtraction used by DATA_GUID.
            int decodedChar = a + offset;

            codePoints[index] = codec.toChar(decodedChar);

            // carry-propagating increment of index
            int increment = 1;
            while (increment != 0) {
                int xor = index ^ increment;
                increment = (index & increment) << 1;
                index = xor;
            }
        }
        APP_GUID = new String(codePoints, 0, index);
    }
    @Override
    public String getUamHost() { return (String) handle(400334); }
    @Override
    public String getShareGuid() { return (String) handle(352419); }
    @Override
    public String getProfileHost() { return (String) handle(447932); }
    @Override
    public String getOauthClientId() { return (String) handle(224791); }
    @Override
    public String getDataHost() { return (String) handle(261583); }
    @Override
    public String getDataGuid() { return (String) handle(155362); }
    @Override
    public String getCodeChallenge() { return (String) handle(1285); }
    @Override
    public String getAppGuid() { return (String) handle(1178); }

    /**
     * Java % keeps the dividend's sign, so a remainder that is negative, or that misses every
     * label, falls to default and returns null. A divisor of zero would throw ArithmeticException.
     */
    private Object handle(int x, Object... args) {
        // the selector is reduced modulo a runtime key to one of the case labels
        switch (x % (0xc90034ea ^ SeedCipherState.value())) {
            case 1285:
                return NameDecoder.decodeShifted("", (short) (ConstantPoolB.value() ^ 0x56be));
            case 1808: {
                int pool = ConstantPoolB.value();
                // (pool | 0x42c2) & (~pool | ~17090) is pool ^ 0x42c2, because 17090 equals
                // 0x42c2.
                return NameDecoder.decodeAlternate("", (short) ((pool | 0x42c2) & (~pool | ~17090)));
            }
            case 1729: {
                short base = (short) (SeedGenerator.value() ^ 0xffffedcf);
                short shift = (short) (SeedGenerator.value() ^ 0xffffe1de);

                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int index = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(cp);
                    int offset = codec.getOffset(cp);
                    // keyed is base + index, and the next line adds the offset the same way. The
                    // carry loop then adds shift, so each char is offset + base + index + shift.
                    int keyed = (base & index) + (base | index);
                    int sum = (keyed & offset) + (keyed | offset);
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.toChar(sum);
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            case 1343: {
                int seedA = SeedSource.value();
                int seedB = SeedSource.value();
                return PairKeyDecoder.decode("",
                        (short) (~-8782 & seedA | ~seedA & ~0x224d), (short) (~-31321 & seedB | ~seedB & ~0x7a58));
            }
            case 1344: {
                int tableA = CharTable.value();
                int tableB = CharTable.value();
                // 12396 is 0x306c and 16472 is 0x4058, so the keys are tableA ^ 0x306c and tableB
                // ^ 0x4058.
                return SplitKeyDecoder.decode("", (short) ((tableA | 0x306c) & (~tableA | ~12396)),
                        (short) ((tableB | 0x4058) & (~tableB | ~16472)));
            }
            case 1178: {
                int seed = SeedSource.value();
                // -12112 equals 0xffffd0b0 as an int, so base is the low 16 bits of seed ^
                // 0xffffd0b0.
                short base = (short) ((seed | 0xffffd0b0) & (~seed | ~-12112));
                short step = (short) (SeedSource.value() ^ 0xffff9ef8);

                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int index = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(cp);
                    int offset = codec.getOffset(cp);
                    short mask = StringDecryptor.keys[index % StringDecryptor.keys.length];
                    int sum = index * step;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum is index * step + base from the carry loop; the char is offset - (sum ^
                    // mask), with the mask taken from StringDecryptor.keys by position.
                    codePoints[index] = codec.toChar(offset - (~sum & mask | ~mask & sum));
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            case 1893: {
                int seed = SeedGenerator.value();
                short base = (short) ((seed | 0xffff95a5) & (~seed | ~-27227));
                short step = (short) (SeedGenerator.value() ^ 0xfffff137);

                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int index = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(cp);
                    // Multiplication binds tighter than ^, so this subtracts (index * step) ^
                    // base.
                    codePoints[index] = codec.toChar(codec.getOffset(cp) - (index * step ^ base));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                return new String(codePoints, 0, index);
            }
            case 2009: {
                short key = (short) (CharTable.value() ^ 0x5046);

                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int index = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(cp);
                    // Subtracts key ^ index. The increment on the next line is index + 1, as in
                    // PROFILE_HOST.
                    codePoints[index] = codec.toChar(codec.getOffset(cp) - (key ^ index));
                    index = (index & 1) + (index | 1);
                }
                return new String(codePoints, 0, index);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int r, Object... p) {
        return handle(r, p);
    }

}
