/*
 * Groups static helpers for varint encoding, byte and bit handling, per-code-point string
 * decoding, SDK-based value choice and a hashing routine that calls methods found by reflection.
 * Most sizes, indices, keys and thresholds are not written as plain literals: they come from seed
 * getters in other classes (SeedGenerator, TableSeed, IndexSeed and others) combined with
 * constants, so each result depends on those getters returning what the code expects. Two patterns
 * recur: (a | b) & (~a | ~b) and ~a & b | ~b & a both equal a ^ b. buildTable reads the fixed
 * array from getKeyTable. The decodeChars and decodeWithStep loops build exception messages and
 * resemble the inline loops that form class and method names in deriveLongs. The only shared state
 * written is AppDefaults.label, by setLabel.
 */
package app.util;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public class CompatUtils {

    // Check float for infinity
    public static boolean isInfiniteFloat(float value) {
        return Float.isInfinite(value);
    }

    // Encode a non-negative long into varint format
    public static byte[] encodeVarint(long value) {
        // Negative input is rejected before encoding, because the unsigned shift below would
        // otherwise keep the sign bits and emit the full 64-bit pattern instead of failing.
        if (value < 0) {
            int base = ~1435806721 & 0x5594fb02 | ~1435826946 & 0x5594ac01;
            int step = SeedGenerator.value() ^ (0x5f35cb11 ^ 0x6acf5ab9);
            int first = NumberSource.value();
            int second = NumberSource.value();
            // Each short argument is a seed XORed with a derived value and then cut to its low 16
            // bits; decodeWithStep turns them into the exception message.
            throw new ArithmeticException(decodeWithStep(
                    "",
                    (short) (~base & first | ~first & base),
                    (short) (~step & second | ~second & step)
            ));
        }
        // The buffer grows as needed, so no fixed upper bound on the output length is assumed
        // here.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long v = value;
        // The do-while writes at least one byte, so zero encodes as a single byte instead of an
        // empty array.
        do {
            int mask = 0x7F;
            // The mask keeps the low seven bits of the remaining value as the payload of this
            // byte.
            byte b = (byte) (v & mask);
            // The shift width comes from a seed getter, and the unsigned shift (>>>=) brings in
            // zeros from the left. This means the loop ends once the remaining bits are consumed.
            v >>>= SeedSource.value() ^ (0x6e74e4f0 ^ 0x85bc6bb9);
            // The high bit is set only when more bytes follow, so the last byte is the only one
            // with bit 0x80 clear.
            if (v != 0) {
                b = (byte) (b | 0x80);
            }
            out.write(b);
        } while (v != 0);
        return out.toByteArray();
    }

    // Fixed byte table read by buildTable
    public static byte[] getKeyTable() {
        // The array length comes from TableSeed XOR a constant, so it is fixed only while that
        // getter returns the expected seed.
        int seed = TableSeed.value();
        byte[] table = new byte[(seed | 0x17b40a98) & (~seed | ~397675160)];
        // Fails early when the table is too short
        byte last = table[177];

        table[0] = 47; table[1] = -95; table[2] = 20; table[3] = 13; table[4] = 29;
        table[5] = 19; table[6] = 125; table[7] = -92; table[8] = 84; table[9] = -118;
        table[10] = -79; table[11] = 78; table[12] = -32; table[13] = 31; table[14] = -2;
        table[15] = 1; table[16] = -40; table[17] = 39; table[18] = 45; table[19] = -46;
        table[20] = -63; table[21] = 62; table[22] = -69; table[23] = 68; table[24] = 95;
        table[25] = -96; table[26] = 49; table[27] = -50; table[28] = -116; table[29] = 115;
        table[30] = -102; table[31] = 101; table[32] = 54; table[33] = -55; table[34] = -70;
        table[35] = 69; table[36] = -117; table[37] = 116; table[38] = 118; table[39] = -119;
        table[40] = 58; table[41] = -59; table[42] = 97; table[43] = -98; table[44] = -85;
        table[45] = 84; table[46] = -21; table[47] = 20; table[48] = -52; table[49] = 51;
        table[50] = -98; table[51] = 97; table[52] = -55; table[53] = 54; table[54] = 69;
        table[55] = -70; table[56] = 107; table[57] = -108; table[58] = 78; table[59] = -79;
        table[60] = 31; table[61] = -32; table[62] = 1; table[63] = -2; table[64] = 39;
        table[65] = -40; table[66] = -46; table[67] = 45; table[68] = 62; table[69] = -63;
        table[70] = 68; table[71] = -69; table[72] = -96; table[73] = 95; table[74] = -50;
        table[75] = 49; table[76] = 115; table[77] = -116; table[78] = 101; table[79] = -102;
        table[80] = -55; table[81] = 54; table[82] = 69; table[83] = -70; table[84] = 116;
        table[85] = -117; table[86] = -119; table[87] = 118; table[88] = -59; table[89] = 58;
        table[90] = -98; table[91] = 97; table[92] = 84; table[93] = -85; table[94] = 20;
        table[95] = -21; table[96] = 51; table[97] = -52; table[98] = 97; table[99] = -98;
        table[100] = 54; table[101] = -55; table[102] = -70; table[103] = 69; table[104] = -108;
        table[105] = 107; table[106] = 0; table[107] = -1; table[108] = 3; table[109] = -4;
        table[110] = -1; table[111] = 0; table[112] = -4; table[113] = 3; table[114] = 0;
        table[115] = -1; table[116] = 0; table[117] = -1; table[118] = 0; table[119] = -1;
        table[120] = 0; table[121] = -1; table[122] = 0; table[123] = -1; table[124] = 121;
        table[125] = -122; table[126] = 95; table[127] = -96; table[128] = 60; table[129] = -61;
        table[130] = -1; table[131] = 0; table[132] = -1; table[133] = 0; table[134] = -1;
        table[135] = 0; table[136] = -1; table[137] = 0; table[138] = -1; table[139] = 0;
        table[140] = -122; table[141] = 121; table[142] = -96; table[143] = 95; table[144] = -61;
        table[145] = 60; table[146] = 0; table[147] = -1; table[148] = 3; table[149] = -4;
        table[150] = -1; table[151] = 0; table[152] = -4; table[153] = 3; table[154] = -123;
        table[155] = 122; table[156] = 122; table[157] = -123; table[158] = 69; table[159] = -70;
        table[160] = -70; table[161] = 69; table[162] = 37; table[163] = -38; table[164] = -38;
        table[165] = 37; table[166] = 42; table[167] = -43; table[168] = -43; table[169] = 42;
        table[170] = 94; table[171] = -95; table[172] = -74; table[173] = 73; table[174] = -95;
        table[175] = 94; table[176] = 73; table[177] = -74;

        // A new array is built on every call, so callers such as buildTable may read it without
        // affecting later calls.
        return table;
    }

    // Checks the leading character and whether any separated part exceeds the length limit
    public static boolean isValidLine(String value) {
        // Empty input returns false before charAt is reached, so charAt(0) never sees an empty
        // string; null input throws NullPointerException from length().
        if (value.length() == 0 || value.charAt(0) != (0x539afa5f ^ 0x294e66f9 ^ 0x7ad49cad)) {
            return false;
        }

        // String.split treats the uppercased separator as a regular expression, so any regex
        // metacharacters in it act as patterns and not as literal text.
        String[] parts = value.split(StatusHolder.separator.toUpperCase());
        for (String part : parts) {
            // The method returns true as soon as one part is longer than maxLength + 2. With
            // maxLength 10, a 13-character part returns true and a 12-character part does not; if
            // no part qualifies, the result is false.
            if (part.length() > LengthHolder.maxLength + 2) {
                return true;
            }
        }
        return false;
    }

    // Decode characters, shifting each code point by the key xor its index
    public static String decodeChars(String value, short key) {
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // so it always fits; only the first index entries are used.
        int[] result = new int[value.length()];
        int index = 0;
        CodePointIterator iterator = new CodePointIterator(value);
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            // The codec is chosen per code point, so one string may mix code points handled by
            // different codecs.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offsetOf(codePoint);
            // The short key is sign-extended to int before the XOR. For key 5 at index 2, mask is
            // 7, and an offset of 100 becomes toChar(93).
            int mask = (int) (key ^ index);
            result[index] = codec.toChar(offset - mask);
            index += 1;
        }
        return new String(result, 0, index);
    }

    // Rejects buffers that are not little-endian
    public static void checkLittleEndian(ByteBuffer buffer) {
        // Buffers from ByteBuffer.allocate or wrap start in big-endian order, so callers must call
        // order(ByteOrder.LITTLE_ENDIAN) before passing them in.
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            int seed = SeedGenerator.value() ^ (0x10a21d1b | 0x2558f0fb) & (~279059739 | ~626585851);
            int tableSeed = TableSeed.value();
            throw new IllegalArgumentException(decodeChars(
                    "",
                    (short) ((tableSeed | seed) & (~tableSeed | ~seed))
            ));
        }
    }

    // Bitwise select: bits of b where a is set, bits of c elsewhere
    public static int combineBits(int a, int b, int c) {
        // Result = (a & b) | (~a & c)
        return (a & b) | ((~a) & c);
    }

    public static void setLabel(String value) {
        // Both the key and the seed come from getters, and their XOR cut to a short selects how
        // decodeLabel forms the prefix.
        int key = TableSeed.value() ^ 0xe84b946c;
        int seed = VersionSeed.value();
        String prefix = StringDecryptor.decodeLabel(
                "",
                (short) ((seed | key) & (~seed | ~key))
        );
        int number = OffsetHolder.defaultValue;
        // The label is the prefix followed by the decimal text of OffsetHolder.defaultValue. For
        // prefix "id" and value 42 it becomes "id42"; each call overwrites the shared field.
        AppDefaults.label = prefix + Integer.valueOf(number).toString();
    }

    // Picks bytes of the fixed table into the result, each masked to 0..255
    public static int[] buildTable() {
        // The source array must be longer than every index computed below, including size read at
        // the next assignments, or an ArrayIndexOutOfBoundsException is thrown.
        byte[] source = getKeyTable();
        int size = (0x38f17373 | 0xb432e20) & (~955347827 | ~188952096) ^ 0x33b25d47;
        int[] result = new int[size];
        int tailIndex = 0xa672a60 ^ 0xa672a72;
        // This slot is assigned again near the end of the method with the same tailIndex, so the
        // later value is the one that remains.
        result[0] = source[tailIndex] & 0xff;
        byte atSize = source[size];
        // x + 255 - (x | 0xff) equals x & 0xff for a byte x. For x = -2, x | 0xff is -1, so -2 +
        // 255 + 1 gives 254.
        result[1] = atSize + 255 - (atSize | 0xff);
        // -1 - y equals ~y, so this expression is ~(~x | ~255), which is x & 255. For x = -2 it
        // gives 1 | -256 = -255, then -1 + 255 = 254.
        result[0x74180dba ^ 0x74180db8] = -1 - (-1 - source[SeedCipherState.currentValue() ^ 0xc9002043] | -1 - 255);
        int generatorSeed = SeedGenerator.value();
        // The index is generatorSeed XOR a constant, so it changes with whatever SeedGenerator
        // returns.
        byte generatorByte = source[(generatorSeed | 0x35fadb0c) & (~generatorSeed | ~905632524)];
        result[(~1800353426 & 0x6e9a39bc | ~1855601084 & 0x6b4f3692) ^ 0x5d50f2d] = generatorByte + 255 - (generatorByte | 0xff);
        int fixedValue = source[0xdf9b764 ^ 0x3c5e000c ^ 0x31a7b772] & 0xff;
        int hashSeed = HashSeed.value();
        int hashMask = ~1142181805 & 0x2b0e8763 | ~722372451 & 0x44144fad;
        // Slot and value are both derived: the slot is hashSeed ^ hashMask, and the value is a
        // fixed position of the source table widened to 0..255.
        result[(hashSeed | hashMask) & (~hashSeed | ~hashMask)] = fixedValue;
        int indexSeed = IndexSeed.value();
        result[(0x9b166ca | 0x9b166cf) & (~162621130 | ~162621135)] = -1
                - (-1 - source[(indexSeed | 0x66a722ae) & (~indexSeed | ~1722229422)] | -1 - 255);
        int fixedMask = (0x6eef9ea7 | 0x2f52acb2) & (~1861197479 | ~793947314);
        int fixedMaskedValue = -1 - (-1 - source[(fixedMask | 0x41bd320b) & (~fixedMask | ~1102918155)] | -1 - 255);
        // IndexSeed.value() is read again instead of reusing indexSeed, so this relies on the
        // getter returning the same value on repeated calls.
        result[IndexSeed.value() ^ (0x747a7e64 | 0x12dd5cd0) & (~1954184804 | ~316497104)] = fixedMaskedValue;
        int versionSeed = VersionSeed.value();
        int versionMask = 0x591fcb85 ^ 0x6f810558;
        result[(0x81ad467 | 0x3178ead1) & (~135976039 | ~830008017) ^ 0x39623eb1] = source[~versionMask & versionSeed | ~versionSeed & versionMask] & 0xff;
        byte numberByte = source[NumberSource.value() ^ 0x5e607221];
        result[0x2e824961 ^ 0x2e824969] = numberByte + 255 - (numberByte | 0xff);
        int indexSeedNext = IndexSeed.value();
        int indexValue = source[(indexSeedNext | 0x66a72296) & (~indexSeedNext | ~1722229398)] & 0xff;
        int slotMask = (0x5c9bfe5e | 0x2beb59b9) & (~1553727070 | ~736844217);
        result[~2003871726 & slotMask | ~slotMask & 0x7770a7ee] = indexValue;
        int tableSeed = TableSeed.value();
        byte tableByte = source[~397675020 & tableSeed | ~tableSeed & 0x17b40a0c];
        int versionSeedNext = VersionSeed.value();
        result[(versionSeedNext | 0x369ecef7) & (~versionSeedNext | ~916377335)] = tableByte + 255 - (tableByte | 0xff);
        int byteMask = ~1461873218 & 0x72bc0c61 | ~1924926561 & 0x57226a42;
        byte maskedByte = source[~631137803 & byteMask | ~byteMask & 0x259e660b];
        result[~1071225083 & 0x3fd998f0 | ~1071225072 & 0x3fd998fb] = maskedByte + 255 - (maskedByte | 0xff);
        int cipherValue = -1 - (-1 - source[SeedCipherState.currentValue() ^ 0xc900207f] | -1 - 255);
        int cipherSeed = SeedCipherState.currentValue();
        int cipherMask = 0x67307708 ^ 0xae305751;
        // The slot is cipherSeed XOR cipherMask, so this write depends on
        // SeedCipherState.currentValue() being unchanged since the read two lines earlier.
        result[~cipherMask & cipherSeed | ~cipherSeed & cipherMask] = cipherValue;
        int positionMask = (0x444d9e18 | 0x2c5dea47) & (~1145937432 | ~744352327);
        result[0x5762465b ^ 0x57624656] = -1 - (-1 - source[~1745908851 & positionMask | ~positionMask & 0x68107473] | -1 - 255);
        int fixedByteValue = source[(~516175718 & 0x4f02e4b7 | ~1325589687 & 0x1ec43766) ^ 0x51c6d3ff] & 0xff;
        int generatorSeedNext = SeedGenerator.value();
        result[(generatorSeedNext | 0x35fadb1a) & (~generatorSeedNext | ~905632538)] = fixedByteValue;
        int versionSeedLast = VersionSeed.value();
        int versionByteMask = ~2073987907 & 0x4d00458e | ~1291863438 & 0x7b9e8b43;
        byte versionByte = source[(versionSeedLast | versionByteMask) & (~versionSeedLast | ~versionByteMask)];
        result[VersionSeed.value() ^ 0x369ecef2] = versionByte + 255 - (versionByte | 0xff);
        byte constantByte = source[(~1866733603 & 0x3bc27221 | ~1002598945 & 0x6f441823) ^ 0x54866a30];
        result[~959288981 & 0x392d9685 | ~959288965 & 0x392d9695] = constantByte + 255 - (constantByte | 0xff);
        result[0x6f2136fa ^ 0x44b71419 ^ 0x2b9622f2] = source[(0x3e6b7ad8 | 0x338fe207) & (~1047231192 | ~865067527) ^ 0xde498eb]
                & 0xff;
        int indexSeedLast = IndexSeed.value();
        // Because this reuses tailIndex, it replaces the value stored in the first assignment of
        // the method. Moving it earlier would change the result.
        result[tailIndex] = source[(indexSeedLast | 0x66a72284) & (~indexSeedLast | ~1722229380)] & 0xff;
        int lastValue = -1 - (-1 - source[(0x5cd71225 | 0x5cd7121d) & (~1557598757 | ~1557598749)] | -1 - 255);
        int lastMask = (0x2290b9fb | 0x6bbc8503) & (~579910139 | ~1807516931);
        result[(lastMask | 0x492c3ceb) & (~lastMask | ~1227635947)] = lastValue;

        // Every filled entry lies in 0..255; any slot that no assignment reaches stays 0.
        return result;
    }

    // Derive 3 long values from two digests of the input via reflected methods
    public static long[] deriveLongs(byte[] input) throws Throwable {
        int algorithmMask = (0x32d6f990 | 0x601fde94) & (~852949392 | ~1612701332);
        int algorithmKey = ~-1388909526 & algorithmMask | ~algorithmMask & 0xad36ec2a;
        int generatorSeed = SeedGenerator.value();
        // The algorithm name is decoded at run time; an unknown name makes getInstance throw
        // NoSuchAlgorithmException.
        MessageDigest digest = MessageDigest.getInstance(BinaryUtils.decodeString("",
                (short) ((generatorSeed | algorithmKey) & (~generatorSeed | ~algorithmKey)),
                (short) (SeedGenerator.value() ^ (0x687398ea ^ 0x978c4c94))));
        digest.update(input);
        // The first digest covers the whole input followed by its own prefix. The prefix length
        // comes from SeedGenerator, and input shorter than that makes update throw.
        digest.update(input, 0, SeedGenerator.value() ^ 0x35fadb10);
        // digest() resets the MessageDigest, so the second digest below covers only the bytes fed
        // after this call.
        byte[] firstDigest = digest.digest();
        // Only a fixed-length prefix of firstDigest is hashed, so the digest must be at least that
        // long for the chosen algorithm.
        digest.update(firstDigest, 0, 0x2777bfb7 ^ 0x2d06fe3a ^ 0xa71419d);
        byte[] secondDigest = digest.digest();
        Class<?> firstClass = Class.forName(
                CryptoUtils.transformString(
                        "",
                        (short) (IndexSeed.value() ^
                                ((~1211364912 & 0x4f873649 | ~1334261321 & 0x4833f630) ^ 0x7b4ab9d))
                )
        );

        int numberSeed = NumberSource.value();
        // Both parameter arrays must hold at least two entries because slots 0 and 1 are filled
        // next. The signature sought is (byte[], int).
        Class<?>[] params1 = new Class<?>[~1583378945 & numberSeed | ~numberSeed & 0x5e607201];
        params1[0] = byte[].class;
        params1[1] = int.class;

        Object[] args1 = new Object[(0x271a5456 | 0x271a5454) & (~656036950 | ~656036948)];
        args1[0] = firstDigest;
        args1[1] = 0;

        int nameMask = ~752949166 & 0x5d22c900 | ~1562560768 & 0x2ce117ae;
        String methodName1 = NameDecoder.decodeName("", (short) (HashSeed.value() ^ (~-1908649946 & nameMask | ~nameMask & 0x8e3c5026)));
        Method m1 = firstClass.getDeclaredMethod(methodName1, params1);
        long hash1;
        try {
            m1.setAccessible(true);
            // invoke passes null as the receiver, so the method must be static. The cast unboxes
            // the result, and a non-Long return throws ClassCastException.
            hash1 = (long) m1.invoke(null, args1);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause rethrows the exception raised inside the reflected method,
            // which is why the method is declared to throw Throwable.
            throw e.getCause();
        }

        int argMask = (0x5eaff167 | 0x4f4994f6) & (~1588588903 | ~1330222326);
        int secondArg = ~300311961 & argMask | ~argMask & 0x11e66599;
        int classMask = (0x66965099 | 0x621edf46) & (~1721127065 | ~1646190406);
        int classKey = (classMask | 0x4889cf9) & (~classMask | ~76061945);
        int indexSeed = IndexSeed.value();
        short classShift = (short) ((indexSeed | classKey) & (~indexSeed | ~classKey));
        short classOffset = (short) (IndexSeed.value() ^ (0x17d6423a ^ 0x76309c54 ^ 0x61e6f397));
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classIndex = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offsetOf(codePoint);
            // The class name is decoded per code point by adding classShift plus the index and
            // subtracting classOffset. With shift 3, index 1 and offset 2, an offset of 100
            // becomes 102.
            classChars[classIndex] = codec.toChar(offset + (classShift + classIndex) - classOffset);
            classIndex++;
        }
        Class<?> secondClass = Class.forName(new String(classChars, 0, classIndex));

        Class<?>[] params2 = new Class<?>[(0x3c77d502 | 0x3c77d500) & (~1014486274 | ~1014486272)];
        params2[0] = byte[].class;
        params2[1] = int.class;

        Object[] args2 = new Object[0x144b8e9c ^ 0x144b8e9e];
        args2[0] = firstDigest;
        args2[1] = secondArg;

        int nameSeedMask = 0x24befa91 ^ 0x547fe03;
        short nameKey = (short) (NumberSource.value() ^ (~569978354 & nameSeedMask | ~nameSeedMask & 0x21f92df2));
        int[] nameChars = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each method-name code point is lowered by twice the key plus its index. With key 4
            // at index 1, an offset of 100 becomes 91.
            nameChars[nameIndex] = codec.toChar(codec.offsetOf(codePoint) - (nameKey + nameKey + nameIndex));
            nameIndex++;
        }
        String methodName2 = new String(nameChars, 0, nameIndex);

        Method m2 = secondClass.getDeclaredMethod(methodName2, params2);
        long hash2;
        try {
            m2.setAccessible(true);
            hash2 = (long) m2.invoke(null, args2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        int thirdMask = (0x7296a264 | 0x8d69556c) & (~1922474596 | ~-1922476692);
        int hashSeed = HashSeed.value();
        short thirdShift = (short) (~thirdMask & hashSeed | ~hashSeed & thirdMask);
        short thirdStep = (short) (HashSeed.value() ^ ((~1752218672 & 0x2a1c44b1 | ~706495665 & 0x6870bc30) ^ 0xbd935f30));
        int[] thirdChars = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdIndex = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offsetOf(codePoint);
            short[] keys = StringDecryptor.keys;
            // The keys array is cycled by index modulo its length, so an empty
            // StringDecryptor.keys throws ArithmeticException from the modulo.
            short key = keys[thirdIndex % keys.length];
            // With shift 2, index 1, step 3 and key 1, (4 + 3) ^ 1 gives 6, which is added to the
            // code point offset.
            int mixed = (thirdShift + thirdShift + thirdIndex * thirdStep) ^ key;
            thirdChars[thirdIndex] = codec.toChar(mixed + offset);
            thirdIndex++;
        }
        Class<?> thirdClass = Class.forName(new String(thirdChars, 0, thirdIndex));

        Class<?>[] params3 = new Class<?>[(0x76e0d072 | 0x6160a2a0) & (~1994444914 | ~1633723040) ^ 0x178072d0];
        params3[0] = byte[].class;
        params3[1] = int.class;

        Object[] args3 = new Object[0x47b74e51 ^ 0x47b74e53];
        // The third call hashes secondDigest, while the first two both receive firstDigest, with
        // different int arguments.
        args3[0] = secondDigest;
        args3[1] = 0;

        int memberMask = (0x297af581 | 0xd6857b2e) & (~695924097 | ~-695895250);
        int sourceSeed = SeedSource.value();
        Method m3 = thirdClass.getDeclaredMethod(StringDecryptor.decodeMember("", (short) (~memberMask & sourceSeed | ~sourceSeed & memberMask)),
                params3);
        long hash3;
        try {
            m3.setAccessible(true);
            hash3 = (long) m3.invoke(null, args3);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // Combine the three results
        long[] result = new long[(0x5181b1a7 | 0x5181b1a4) & (~1367454119 | ~1367454116)];
        // With hash1 = 1, hash2 = 2 and hash3 = 4, the entries become 3, 6 and 7; the last entry
        // is the XOR of all three hashes.
        result[0] = hash1 ^ hash2;
        result[1] = hash2 ^ hash3;
        long combined = hash1 ^ hash2;
        int lastMask = ~55370865 & 0x1a959a6f | ~446012015 & 0x34ce471;
        // This slot index is derived from constants and must be within the result array, whose
        // length is also derived above.
        result[~433683996 & lastMask | ~lastMask & 0x19d97e1c] = combined ^ hash3;
        return result;
    }

    // Picks a value based on the SDK level
    public static int pickSdkValue(boolean flag1) {
        int hashSeed = HashSeed.value();
        int hashMask = ~1151143586 & 0x2b87c677 | ~730318455 & 0x449d0ea2;
        // Both thresholds come from seed getters XORed with masks, so the API levels compared here
        // depend on those seeds.
        int threshold1 = (hashSeed | hashMask) & (~hashSeed | ~hashMask);
        int versionSeed = VersionSeed.value();
        int threshold0 = (versionSeed | 0x369ecedc) & (~versionSeed | ~916377308);

        // flag1 picks between two chains of checks; each chain tests threshold0 first, so that
        // return value wins whenever both thresholds are met.
        if (flag1) {
            int sdk = Build.VERSION.SDK_INT;
            int highValue = TableSeed.value() ^ (0x4282ffca ^ 0x5536f440);
            if (sdk >= threshold0) {
                return highValue;
            }
            if (Build.VERSION.SDK_INT >= threshold1) {
                return SeedSource.value() ^ (0x9cbaa61 | 0xe203249f) & (~164342369 | ~-503110497);
            }
            // Below both seeded thresholds, a third fixed level is checked, and it returns the
            // same highValue as the first branch.
            if (Build.VERSION.SDK_INT >= (0x2e52617 ^ 0x7dc22071 ^ 0x7f27067c)) {
                return highValue;
            }
            return (0x4f0da8d1 | 0x4f7cd4cb) & (~1326295249 | ~1333581003) ^ 0x717db2;
        } else {
            if (Build.VERSION.SDK_INT >= threshold0) {
                return 0x5e7b7d58 ^ 0x5e7b7c24;
            }
            if (Build.VERSION.SDK_INT >= threshold1) {
                return ~181988189 & 0xad8ead9 | ~181988057 & 0xad8eb5d;
            }
            // The false branch ends with a value derived from VersionSeed, so its fallback result
            // is not fixed.
            int lastSeed = VersionSeed.value();
            int lastMask = (0x1e1b7121 | 0x2885bea8) & (~505114913 | ~679853736);
            return ~lastMask & lastSeed | ~lastSeed & lastMask;
        }
    }

    // Decode characters, shifting each code point by the key xor index times step
    public static String decodeWithStep(String input, short key, short step) {
        int[] arr = new int[input.length()];
        int index = 0;
        CodePointIterator iterator = new CodePointIterator(input);
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offsetOf(codePoint);
            int scaled = index * step;
            // This is scaled ^ key. For index 3, step 2 and key 5, 6 ^ 5 gives 3, and an offset of
            // 100 becomes toChar(97).
            int rotated = (scaled | key) & (~scaled | ~key);
            arr[index] = codec.toChar(offset - rotated);
            index += 1;
        }
        return new String(arr, 0, index);
    }

    /**
     * Returns text unchanged whatever keys are passed; the keys are not read.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeCompat(String text, int... keys) {
        return text;
    }

    public static String decodeKeyed(String text, int... keys) {
        return text;
    }

    public static String decodeLabel(String text, int... keys) {
        return text;
    }

    public static String decodeNarrow(String text, int... keys) {
        return text;
    }

    public static String decodeSimple(String text, int... keys) {
        return text;
    }

    public static String decodeSlice(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeStringB(String text, int... keys) {
        return text;
    }

    public static String decodeStringD(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeWide(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    /**
     * Like the other helpers with this signature, hands back its input string as is and ignores
     * the keys.
     */
    public static String record(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String decodeCompatSingle(String text, int... keys) {
        return text;
    }

    public static String transform(String text, int... keys) {
        return text;
    }

    public static String decodeWithRange(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }

    /**
     * The result is the same String object that was passed in, so a null text gives null back.
     */
    public static String decodeServiceName(String text, int... keys) {
        return text;
    }

    public static String decodeResourceType(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeMessage(String text, int... keys) {
        return text;
    }

    public static String decodeTag(String text, int... keys) {
        return text;
    }

    public static String prepare(String text, int... keys) {
        return text;
    }

    /**
     * Returns text as given; no logging or pairing happens in this body.
     */
    public static String logPair(String text, int... keys) {
        return text;
    }
}
