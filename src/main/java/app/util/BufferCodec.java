package app.util;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Set;

public class BufferCodec {

    /**
     * Decodes a string that was encoded with a key-based substitution scheme.
     * Iterates over Unicode code points, shifts each one back by the first key
     * plus its position and by the second key, and returns the reconstructed string.
     */
    public static String decodeLookupString(String passThru, short lookupKey, short choice) {
        int[] resultCodePoints = new int[passThru.length()];
        int length = 0;
        CodePointIterator codePointIterator = new CodePointIterator(passThru);
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int charNumber = charCodec.codeOf(codePoint);
            int oneByte = lookupKey;
            int anotherByte = length;
            int i = oneByte;
            // Bitwise addition: i becomes lookupKey + length
            while (anotherByte != 0) {
                int temp = i;
                i = temp ^ anotherByte;
                anotherByte = (temp & anotherByte) << 1;
            }
            resultCodePoints[length++] = charCodec.encode(charNumber - i - choice);
        }
        return new String(resultCodePoints, 0, length);
    }

    /**
     * Reads a length-prefixed block from the buffer.
     * The buffer must contain an int length followed by that many bytes.
     *
     * @throws IllegalArgumentException if the length is negative
     * @throws IOException if the buffer holds too few bytes
     */
    public static ByteBuffer readLengthPrefixed(ByteBuffer buffer) throws IOException {
        int remaining = buffer.remaining();
        if (remaining >= (NumberSource.value() ^ 0x6f1ac8ce)) {
            int length = buffer.getInt();
            if (length < 0) {
                throw new IllegalArgumentException(CompatUtils.decode("",
                        (short) ((0x2f23da1f ^ 0xd0dc0dad) ^ SeedSource.value())));
            } else if (length <= buffer.remaining()) {
                return CryptoUtils.readBytes(buffer, length);
            } else {
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (ClassHashes.value() ^ (0x667880cc ^ 0x6d30d80 ^ 0x9f547dbe));
                int[] prefixCodePoints = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.nextCodePoint();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    prefixCodePoints[prefixLength] = charCodec.encode((prefixKey ^ prefixLength) + charCodec.codeOf(codePoint));
                    prefixLength++;
                }
                builder.append(new String(prefixCodePoints, 0, prefixLength)).append(length);

                int infixSalt = IndexSource.value() ^ 0x35faac85;
                int stepSalt = ClassHashes.value() ^ 0x369e992f;
                short infixKey = (short) (SecureRandomSource3.value() ^ infixSalt);
                short stepKey = (short) (SecureRandomSource3.value() ^ stepSalt);
                int[] infixCodePoints = new int["".length()];
                CodePointIterator infixIterator = new CodePointIterator("");
                int infixLength = 0;
                while (infixIterator.hasNext()) {
                    int codePoint = infixIterator.nextCodePoint();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    int charNumber = charCodec.codeOf(codePoint);
                    infixCodePoints[infixLength] = charCodec.encode(charNumber - ((infixLength * stepKey) ^ infixKey));
                    infixLength++;
                }
                throw new IOException(builder.append(new String(infixCodePoints, 0, infixLength))
                        .append(buffer.remaining()).toString());
            }
        } else {
            StringBuilder builder = new StringBuilder();
            short key = (short) (SecureRandomSource3.value() ^ (0x40fb69b6 ^ 0x40fb475a));
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int decodedLength = 0;
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.nextCodePoint();
                CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                int charNumber = charCodec.codeOf(codePoint);
                short shift = StringDecryptor.shifts[decodedLength % StringDecryptor.shifts.length];
                codePoints[decodedLength] = charCodec.encode(((key + key + decodedLength) ^ shift) + charNumber);
                decodedLength++;
            }
            throw new IOException(builder.append(new String(codePoints, 0, decodedLength))
                    .append(buffer.remaining()).toString());
        }
    }

    /**
     * Single-pass KMP search across all patterns simultaneously.
     * Reads {@code value} bytes from the file and returns the set of pattern
     * indices found among them.
     */
    public static Set scanForPatterns(RandomAccessFile shifts, ByteArrayKey[] values, int[][] devices, long value) throws IOException {
        Set magicValue = new HashSet<>();
        int[] state = new int[values.length];

        for (long i = 0; i < value; i++) {
            int b = shifts.read();

            for (int p = 0; p < values.length; p++) {
                if (b == values[p].bytes[state[p]]) {
                    state[p]++;
                    if (state[p] == values[p].bytes.length) {
                        magicValue.add(p);
                        state[p] = 0;
                    }
                } else if (state[p] != 0) {
                    state[p] = devices[p][state[p] - 1];
                    p--;
                }
            }
        }

        return magicValue;
    }

    /**
     * Validates that the buffer uses little-endian byte order.
     *
     * @throws IllegalArgumentException if the buffer's byte order is not little-endian
     */
    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            int salt = (0x33b305b5 ^ 0x6d4221aa) ^ 0x5ef14c15;
            throw new IllegalArgumentException(StringDecryptor.decrypt("",
                    (short) (salt ^ SecureRandomSource3.value())));
        }
    }

    /**
     * Converts two longs into an 8-byte big-endian byte array.
     * The longs are combined via XOR before writing.
     */

    public static byte[] toByteArray(long token, long key) {
        byte[] bytes = new byte[8];
        long combined = token ^ key;

        for (int i = 0; i < bytes.length; i++) {
            bytes[bytes.length - 1 - i] = (byte) combined;
            combined >>= 8;
        }

        return bytes;
    }

    /**
     * Stores the length of the given text into SharedState.
     * No-op if the text is null or empty.
     */
    public static void storeLength(String srure) {
        if (srure != null && !srure.isEmpty()) {
            SharedState.length = srure.length();
        }
    }

    /**
     * Invokes a no-arg, static (null-receiver) method by decoded class and method names.
     * Unwraps InvocationTargetException to rethrow the actual cause.
     */
    public static void invokeNoArgStatic() throws Throwable {
        short classKey = (short) ((0x402fdc8e ^ 0xbfd0705b) ^ NumberSource.value());
        int[] classCodePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int classLength = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int charNumber = charCodec.codeOf(codePoint);
            short shift = StringDecryptor.shifts[classLength % StringDecryptor.shifts.length];
            classCodePoints[classLength] = charCodec.encode(charNumber - ((classKey + classLength) ^ shift));
            classLength++;
        }
        Class<?> statue = Class.forName(new String(classCodePoints, 0, classLength));
        Class[] northampton = new Class[0];
        Object[] tree = new Object[]{};
        int methodSalt = SeedCipherState.value() ^ 0xc900160d;
        Method resonant = statue.getDeclaredMethod(NameDecoder.decode("",
                (short) (methodSalt ^ MethodKeySource.value())), northampton);

        try {
            resonant.setAccessible(true);
            resonant.invoke(null, tree);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Swaps the high and low bytes of a short number.
     * For example, 0x1234 becomes 0x3412.
     */
    public static short swapBytes(short srure) {
        return (short) ((srure << 8) | ((srure >>> 8) & 0xFF));
    }

    /**
     * Reads four bytes of the key table, four apart starting at {@code token},
     * as unsigned values.
     */
    public static int[] expandKey(int token) {
        byte[] bytes = CompatUtils.getKeyTable();

        int[] ints = new int[NumberSource.value() ^ 0x6f1ac8ce];

        ints[0] = bytes[token] & 0xFF;
        ints[1] = bytes[4 + token] & 0xFF;
        int third = bytes[token + 8] & 0xFF;
        ints[IndexSource.value() ^ (0x70550026 ^ 0x45afdb30)] = third;
        ints[3] = bytes[token + 12] & 0xFF;

        return ints;
    }

    public static void sneakyThrow(Throwable e) {
        throw sneakyRethrow(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static boolean checkSlot(int i) {
        for (int abbsve = 0; abbsve < i % 10; abbsve += 4) {
            if (abbsve == i || i == Slot2.text.length()) {
                return true;
            }
        }

        return false;
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }
}
