/*
 * Provides UTF-8 helpers: validity checks, partial-sequence state for resuming validation across
 * chunks, encoded-length counting, and encoding and decoding over arrays and buffers. The work is
 * split between a strategy chosen once at class load and static cases in invoke. Every public
 * method passes a numeric id and positional arguments to invoke, which reduces the id modulo a
 * seed-derived divisor. Partial state packs up to three pending signed bytes into one int: 0 means
 * nothing is pending and -1 marks a malformed prefix.
 */
package app.util;

import android.support.v4.media.a;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Utf8Utils {

    /**
     * Picks the unsafe strategy only when ErrorReporter is available and enabled and PlatformFlags
     * reports no support; otherwise it picks the safe one. The choice holds for the life of the
     * class.
     */
    public static final Utf8Strategy strategy = ((ErrorReporter.isAvailable() && ErrorReporter.isEnabled()) && !PlatformFlags.isSupported()) ? new UnsafeUtf8Strategy() : new SafeUtf8Strategy();
    /**
     * Empty state meaning no pending bytes; also reused as the start offset 0.
     */
    public static final int FLAG_NONE = 0;

    public static Object invoke(int n, Object... array) {
        switch (n % (0xC90034EA ^ SeedCipherState.value())) {
            default: {
                return null;
            }

            case 19: {
                int a = (Integer) array[0];
                byte[] array2 = (byte[]) array[1];
                int a2 = (Integer) array[2];
                int a3 = (Integer) array[3];
                // Resumes validation of bytes a2 up to a3 from incoming state a and returns the
                // state at the end of the range.
                return strategy.partialBytes(a, array2, a2, a3);
            }
            case 18: {
                int a4 = (Integer) array[0];
                ByteBuffer byteBuffer = (ByteBuffer) array[1];
                int a5 = (Integer) array[2];
                int a6 = (Integer) array[3];
                return strategy.partialStateBuffer(a4, byteBuffer, a5, a6);
            }
            case 17: {
                byte[] array3 = (byte[]) array[0];
                int a7 = (Integer) array[1];
                int a8 = (Integer) array[2];
                // Valid only if a scan starting from empty state also ends in empty state. A range
                // that stops in the middle of a sequence is rejected just like a malformed one.
                return strategy.partialBytes(FLAG_NONE, array3, a7, a8) == FLAG_NONE;
            }
            case 16: {
                byte[] array4 = (byte[]) array[0];
                return strategy.partialBytes(FLAG_NONE, array4, FLAG_NONE, array4.length) == FLAG_NONE;
            }
            case 15: {
                ByteBuffer byteBuffer2 = (ByteBuffer) array[0];
                // Validates from the buffer's current position across its remaining bytes.
                return strategy.partialStateBuffer(FLAG_NONE, byteBuffer2, byteBuffer2.position(), byteBuffer2.remaining()) == FLAG_NONE;
            }
            case 14: {
                int a9 = (Integer) array[0];
                int a10 = (Integer) array[1];
                int a11 = (Integer) array[2];
                // Bytes are signed: a lead byte must be at most -12 (0xF4) and each following byte
                // at most -65 (0xBF). The XOR of the shifted, sign-extended values packs them into
                // one int. For example, -16 and -112 with a11 at the bound gives a state in which
                // a later case can recover each byte.
                if (a9 <= -12 && a10 <= -65 && a11 <= -65)
                    return (a9 ^ a10 << 8 ^ a11 << 16);
                else {
                    return -1;
                }
            }
            case 13: {
                int a12 = (Integer) array[0];
                int a13 = (Integer) array[1];
                if (a12 <= -12 && a13 <= -65)
                    return (a12 ^ a13 << 8);
                else {
                    return -1;
                }
            }
            // A lone pending lead byte is kept as the state itself if it is at most -12. A value
            // such as -11 (0xF5) becomes -1.
            case 12: {
                int a14 = (Integer) array[0];
                if (a14 > -12)
                    return -1;
                else {
                    return a14;
                }
            }
            // Counts UTF-8 bytes. The count starts at the char count and skips leading ASCII. A
            // char below U+0800 adds (0x7f - c) >>> 31, which is 1 only when c is above 0x7f
            // because the difference is then negative; for example é (U+00E9) gives 1 + 1 = 2
            // bytes. After the first char at or above U+0800, the inner loop takes over: such a
            // char adds 2 (3 bytes in total), and a surrogate pair adds 2 and skips its low half,
            // so 2 chars give 4 bytes.
            case 11: {
                CharSequence charSequence = (CharSequence) array[0];
                int length = charSequence.length();
                int n2 = length;
                int i = FLAG_NONE;
                while (i < length && charSequence.charAt(i) < '\u0080') {
                    i += 1;
                }
                int n3 = 0;
                while (true) {
                    if (i >= length) {
                        return n2;
                    }
                    char char1 = charSequence.charAt(i);
                    if (char1 < '\u0800') {
                        n2 += (('\u007f' - char1) >>> 31);
                        i += 1;
                    } else {
                        int length2 = charSequence.length();
                        while (i < length2) {
                            char c = charSequence.charAt(i);
                            if (c < '\u0800') {
                                n3 += (('\u007f' - c) >>> 31);
                            } else {
                                n3 += 2;
                                if ('\ud800' <= c && c <= '\udfff') {
                                    // A surrogate that is not part of a valid pair comes back from
                                    // codePointAt as itself, below 65536, and is reported with its
                                    // index and the length.
                                    int codePointAt = Character.codePointAt(charSequence, i);
                                    if (codePointAt < 65536) {
                                        throw new FormattedArgumentException(i, length2);
                                    }
                                    i += 1;
                                }
                            }
                            i += 1;
                        }
                        break;
                    }
                }
                n2 += n3;
                // The total falls below the char count only when int addition has wrapped. The
                // message then adds 2^32 back as a long, so a wrapped -2 is reported as
                // 4294967294.
                if (n2 < length) {
                    long a15 = n2;
                    throw new IllegalArgumentException(a.w(StringDecoder.decode("", (short) (MessageKey.value() ^ 0x434e))).append(a15 + 0x100000000L).toString());
                }
                return n2;
            }
            case 10: {
                CharSequence charSequence3 = (CharSequence) array[0];
                ByteBuffer byteBuffer4 = (ByteBuffer) array[1];
                Utf8Strategy utf8Strategy = strategy;
                Objects.requireNonNull(utf8Strategy);
                if (byteBuffer4.hasArray()) {
                    // Heap buffer: encode straight into the backing array from position plus
                    // arrayOffset, bounded by remaining. Subtracting the offset from the returned
                    // array index moves position just past the written bytes. Direct and other
                    // buffers are handed to the strategy instead.
                    int arrayOffset = byteBuffer4.arrayOffset();
                    ((Buffer) byteBuffer4).position(encodeBytes(charSequence3, byteBuffer4.array(), byteBuffer4.position() + arrayOffset, byteBuffer4.remaining()) - arrayOffset);
                    return null;
                }
                if (byteBuffer4.isDirect()) {
                    utf8Strategy.encodeDirect(charSequence3, byteBuffer4);
                    return null;
                }
                utf8Strategy.encodeDefault(charSequence3, byteBuffer4);
                return null;
            }
            case 9: {
                CharSequence charSequence2 = (CharSequence) array[0];
                byte[] array5 = (byte[]) array[1];
                int a16 = (Integer) array[2];
                int a17 = (Integer) array[3];
                return strategy.encodeToBytes(charSequence2, array5, a16, a17);
            }
            case 8: {
                byte[] array6 = (byte[]) array[0];
                int a18 = (Integer) array[1];
                int a19 = (Integer) array[2];
                return strategy.decode(array6, a18, a19);
            }
            case 7: {
                ByteBuffer byteBuffer3 = (ByteBuffer) array[0];
                int a20 = (Integer) array[1];
                int a21 = (Integer) array[2];
                Utf8Strategy utf8Strategy = strategy;
                Objects.requireNonNull(utf8Strategy);
                if (byteBuffer3.hasArray()) {
                    // The logical index a20 is translated by arrayOffset so it addresses the
                    // backing array.
                    int arrayOffset = byteBuffer3.arrayOffset();
                    return utf8Strategy.decode(byteBuffer3.array(), arrayOffset + a20, a21);
                }
                return byteBuffer3.isDirect() ? utf8Strategy.decodeDirect(byteBuffer3, a20, a21)
                        : utf8Strategy.decodeDefault(byteBuffer3, a20, a21);
            }
            case 6: {
                ByteBuffer byteBuffer2 = (ByteBuffer) array[0];
                int a22 = (Integer) array[1];
                int a23 = (Integer) array[2];
                int a24 = (Integer) array[3];
                // a24 is the count of bytes left after the lead byte a22, starting at index a23.
                // Counts of 0, 1 and 2 build a state from one, two or three bytes; any other count
                // is treated as impossible.
                switch (a24) {
                    case FLAG_NONE: {
                        return oneByte(a22);
                    }
                    case 1: {
                        return partialStateTwo(a22, byteBuffer2.get(a23));
                    }
                    case 2: {
                        return partialStateThree(a22, byteBuffer2.get(a23), byteBuffer2.get(a23 + 1));
                    }
                    default: {
                        throw new AssertionError();
                    }
                }
            }
            case 5: {
                int a25 = (Integer) array[0];
                return oneByte(a25);
            }
            case 4: {
                byte[] array7 = (byte[]) array[0];
                int a26 = (Integer) array[1];
                int a27 = (Integer) array[2];
                // The lead byte is the one just before a26, and a27 - a26 is how many follow it.
                // For example, a26 = 10 and a27 = 12 combine bytes 9, 10 and 11 into a three-byte
                // state.
                byte first = array7[a26 - 1];
                switch (a27 - a26) {
                    case FLAG_NONE: {
                        return oneByte(first);
                    }
                    case 1: {
                        return partialStateTwo(first, array7[a26]);
                    }
                    case 2: {
                        return partialStateThree(first, array7[a26], array7[a26 + 1]);
                    }
                    default: {
                        throw new AssertionError();
                    }
                }
            }
            case 3: {
                int a28 = (Integer) array[0];
                int a29 = (Integer) array[1];
                int a30 = (Integer) array[2];
                // Same bounds and packing as the earlier three-byte case, with the test written
                // the other way round.
                if (a28 > -12 || a29 > -65 || a30 > -65)
                    return -1;
                else {
                    return (a28 ^ a29 << 8 ^ a30 << 16);
                }
            }
            case 2: {
                int a31 = (Integer) array[0];
                int a32 = (Integer) array[1];
                if (a31 > -12 || a32 > -65)
                    return -1;
                else {
                    // Example: -32 (0xE0) and -96 (0xA0) give 0xFFFFFFE0 ^ 0xFFFFA000 = 0x5FE0,
                    // which is 24544.
                    return (a31 ^ a32 << 8);
                }
            }
        }
    }

    /**
     * This and the wrappers below unbox or cast invoke's result to their declared return type.
     */
    public static int oneByteState(int n) {
        return (Integer) invoke(419574, n);
    }

    private static int partialStateTwo(int a, int a2) {
        return (Integer) invoke(313362, a, a2);
    }

    private static int partialStateThree(int a, int a2, int a3) {
        return (Integer) invoke(159344, a, a2, a3);
    }

    private static int oneByte(int a) {
        return (Integer) invoke(488624, a);
    }

    public static int partialStateBytes(int a, byte[] array, int n, int n2) {
        return (Integer) invoke(132794, a, array, n, n2);
    }

    public static int partialStateFromBuffer(ByteBuffer byteBuffer, int n, int n2, int n3) {
        return (Integer) invoke(21250, byteBuffer, n, n2, n3);
    }

    public static int combineThree(int a, int a2, int a3) {
        return (Integer) invoke(116845, a, a2, a3);
    }

    public static int partialState(int n, int n2) {
        return (Integer) invoke(191198, n, n2);
    }

    public static int partialStateBuffer(int a, ByteBuffer byteBuffer, int a2, int a3) {
        return (Integer) invoke(63750, a, byteBuffer, a2, a3);
    }

    public static int decodeRange(byte[] array, int n, int n2) {
        return (Integer) invoke(260243, array, n, n2);
    }

    public static String decodeUtf8Buffer(ByteBuffer byteBuffer, int n, int n2) {
        return (String) invoke(493930, byteBuffer, n, n2);
    }

    public static String decodeUtf8(byte[] array, int n, int n2) {
        return (String) invoke(233692, array, n, n2);
    }

    public static void encodeBuffer(CharSequence charSequence, ByteBuffer byteBuffer) {
        invoke(69053, charSequence, byteBuffer);
    }

    public static int encodeBytes(CharSequence charSequence, byte[] array, int n, int n2) {
        return (Integer) invoke(520487, charSequence, array, n, n2);
    }

    public static int encodedLength(CharSequence charSequence) {
        return (Integer) invoke(302738, charSequence);
    }

    public static boolean isValid(byte[] array) {
        return (boolean) invoke(329298, array);
    }

    public static boolean isValidBuffer(ByteBuffer byteBuffer) {
        return (boolean) invoke(63747, byteBuffer);
    }

    public static boolean isValidRange(byte[] array, int n, int n2) {
        return (boolean) invoke(10639, array, n, n2);
    }
}
