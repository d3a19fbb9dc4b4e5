/*
 * Static helpers over bytes, text and buffers: prefix tables for byte-pattern matching,
 * int-to-byte packing, reading a whole text file, XOR-ing ranges in place, per-code-point string
 * decoding through CharCodec, and validating a ZIP end-record offset against an expected position.
 * The methods do not depend on each other, with two exceptions: decodeKeyed reads the shared
 * StringDecryptor.table, and setConfigValue writes a static field of ReflectiveRunner.
 * decodeShifted and decodeKeyed both walk the input with CodePointIterator. Each code point is
 * turned into an offset by CharCodec, shifted by an index-dependent amount, and decoded back.
 */
package app.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

public class BinaryUtils {
    /**
     * Builds one prefix-function table per key, where entry j is the length of the longest proper
     * prefix of bytes[0..j] that is also a suffix of it. For the bytes A A B A A A the table is
     * [0,1,0,1,2,2]. Entry 0 stays 0 from the array default, an empty key gives an empty table,
     * and a null key throws.
     */
    public static int[][] computePrefixTables(ByteArrayKey[] keys) {
        int[][] tables = new int[keys.length][];

        for (int i = 0; i < keys.length; i++) {
            tables[i] = new int[keys[i].bytes.length];
            int matched = 0;

            for (int j = 1; j < keys[i].bytes.length; j++) {
                // On a mismatch this falls back through shorter borders taken from the table
                // already filled, rather than restarting at zero. At j=5 in the example, matched
                // drops from 2 to table[1]=1, then A matches and matched becomes 2.
                while (matched > 0 && keys[i].bytes[j] != keys[i].bytes[matched]) {
                    matched = tables[i][matched - 1];
                }
                if (keys[i].bytes[j] == keys[i].bytes[matched]) {
                    matched++;
                } else {
                    matched = 0;
                }

                tables[i][j] = matched;
            }
        }

        return tables;
    }

    /**
     * Sets a static field shared by every user of ReflectiveRunner, so the new value applies
     * process-wide.
     */
    public static void setConfigValue(int value) {
        ReflectiveRunner.maxRetries = value;
    }

    /**
     * Packs each int as four bytes in ByteBuffer's default big-endian order. For example, {1, -1}
     * becomes 00 00 00 01 FF FF FF FF. If the array has more than about 536 million entries,
     * length*4 overflows and allocate throws.
     */
    public static byte[] intsToBytes(int[] values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        int count = values.length;

        for (int i = 0; i < count; i++) {
            buffer.putInt(values[i]);
        }

        return buffer.array();
    }

    /**
     * Reads the file through FileReader with the platform default charset. readLine strips the
     * line terminators, and the decoded separator is appended after every line, including the
     * last. An empty file yields an empty string.
     */
    public static String readFileText(String path) {
        StringBuilder text = new StringBuilder();

        try {
            FileReader fileReader = new FileReader(path);

            try {
                BufferedReader reader = new BufferedReader(fileReader);

                try {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }

                        text.append(line);

                        // Separator appended after every line
                        int k0 = 0x1bf69c8d ^ 0x714110a8;
                        int k1 = (k0 | 0x95481b14) & (~k0 | ~-1790436588);
                        int k2 = (0x293d7f2c | 0x5844473c) & (~691896108 | ~1480869692);
                        int k3 = SeedSource.value();
                        String decoded = ApkSignatureUtils.decryptString("", (short) ((k3 | k1) & (~k3 | ~k1)),
                                (short) (SeedSource.value() ^ (k2 | 0x8e86965c) & (~k2 | ~-1903782308)));
                        text.append(decoded);
                    }
                } catch (Throwable error) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }

                    throw error;
                }

                reader.close();
            } finally {
                // Runs whether or not reading failed, so the underlying FileReader is closed on
                // every path.
                fileReader.close();
            }
        } catch (IOException error) {
            // Wraps I/O failures, including a missing file, so callers only see an unchecked
            // exception.
            throw new UncheckedIOException(error);
        }

        return text.toString();
    }

    /**
     * XORs source bytes into target in place, one byte at a time. Either range running past its
     * array throws ArrayIndexOutOfBoundsException, and the bytes before that point stay modified.
     */
    public static void xorInto(byte[] target, int targetOffset, byte[] source, int sourceOffset, int length) {
        for (int i = 0; i < length; i++) {
            target[targetOffset + i] ^= source[sourceOffset + i];
        }
    }

    public static boolean isEnabled(int value) {
        return false;
    }

    /**
     * The shift for code point number size is key ^ (size*factor), because multiplication binds
     * tighter than XOR. For key=5, factor=3 and size=2, the shift is 5 ^ 6 = 3.
     */
    public static String decodeShifted(String text, short key, short factor) {
        int[] codePoints = new int[text.length()];
        CodePointIterator iterator = new CodePointIterator(text);
        int size = 0;

        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            // The result array is sized by UTF-16 length, which is at least the code-point count,
            // so it never overflows.
            int offsetValue = offset + (key ^ size * factor);
            codePoints[size++] = codec.decode(offsetValue);
        }

        return new String(codePoints, 0, size);
    }

    /**
     * Each code point is shifted by (2*key + size) XOR a table entry. The entries are taken
     * cyclically from StringDecryptor.table, so with a 4-entry table, index 5 uses entry 1.
     */
    public static String decodeKeyed(String text, short key) {
        int[] codePoints = new int[text.length()];
        CodePointIterator iterator = new CodePointIterator(text);

        int size;
        for (size = 0; iterator.hasNext(); size++) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            short[] table = StringDecryptor.table;
            short tableValue = table[size % table.length];
            int otp = key + key + size;
            // This and-not/or expression is a bitwise XOR of otp and tableValue.
            int mixed = otp & ~tableValue | tableValue & ~otp;
            codePoints[size] = codec.decode(offset + mixed);
        }

        return new String(codePoints, 0, size);
    }

    /**
     * Reads the central-directory offset from the ZIP end record in the buffer. It returns that
     * offset only when the directory ends exactly at expected, and throws StoreException
     * otherwise.
     */
    public static long readChecked(ByteBuffer buffer, long expected) throws StoreException {
        long offset = ZipEndRecord.getCentralDirectoryOffset(buffer);
        // An offset past expected is rejected before the size is read. The exception message
        // combines decoded text with both numbers.
        if (offset > expected) {
            int k0 = ~697577835 & 0x6f5dffa7 | ~1868431271 & 0x2994316b;
            int k1 = (0x553bf4b4 | 0xaac46a5d) & (~1429992628 | ~-1429968291);
            short key = (short) (NumberSource.value() ^ (~-1187618089 & k0 | ~k0 & 0xb93662d7));
            int seed = NumberSource.value();
            String prefix = ByteCodec.decodeString("", key, (short) (k1 ^ seed));
            int k2 = ~1237574613 & 0x29af0e1a | ~699338266 & 0x49c3e3d5;
            int k3 = (k2 | 0x606ca900) & (~k2 | ~1617733888);
            int k4 = DecodeH.value();
            int k5 = (0x3595e6ab | 0x5a8f486c) & (~899016363 | ~1519339628);
            int k6 = k4 ^ k5;
            int first = DispatchKey.value();
            int second = DispatchKey.value();
            throw new StoreException(
                    prefix + offset + BufferCodec.decodeLookupString("", (short) (first ^ k3), (short) (k6 ^ second)) + expected);
        } else {
            // Adds the directory size read from the buffer to the offset. For example, offset 100
            // and size 40 must equal an expected value of 140.
            long size = BinaryUtils2.readPositionedInt(buffer);
            long end = offset + size;

            if (end == expected) {
                return offset;
            } else {
                int k0 = KeySource.value();
                int k1 = (k0 | 0xca052971) & (~k0 | ~-905631375);
                int seed = NumberSource.value();
                throw new StoreException(NameDecoder.decodeName("", (short) (seed ^ k1)));
            }
        }
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeBinary(String text, int... keys) {
        return text;
    }

    public static String decodeBytesString(String text, int... keys) {
        return text;
    }

    public static String decodeLookup(String text, int... keys) {
        return text;
    }

    public static String pick(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String unpack(String text, int... keys) {
        return text;
    }

    public static String unpackWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeD(String text, int... keys) {
        return text;
    }

    public static String decodeWith(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }

    public static String decodeNamed(String text, int... keys) {
        return text;
    }

    public static String decodeStringB(String text, int... keys) {
        return text;
    }

    public static String decodeFields(String text, int... keys) {
        return text;
    }

    public static String decodeWide(String text, int... keys) {
        return text;
    }

    public static String decodeAt(String text, int... keys) {
        return text;
    }

    public static String decodeMessage(String text, int... keys) {
        return text;
    }

    public static String decodeStringWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeTagged(String text, int... keys) {
        return text;
    }
}
