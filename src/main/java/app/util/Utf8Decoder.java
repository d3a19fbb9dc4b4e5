/*
 * Decodes UTF-8 sequences into UTF-16 chars, writing each into a caller-supplied array at a given
 * index. Byte tests compare the signed byte value against thresholds to classify lead and trailing
 * bytes. The decode cases validate trailing bytes and reject overlong forms, surrogates and values
 * above U+10FFFF by throwing Utf8DecodeException. Every entry point goes through decodeDispatch
 * with a remainder against a divisor computed at runtime.
 */
package app.util;

public class Utf8Decoder {
    public static Object decodeDispatch(int i, Object... objArr) throws Utf8DecodeException {
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {

            // Four-byte form: (112 + b2 + (b << 28)) >> 30 is nonzero when lead F0 has a second
            // byte below 0x90 (overlong) or when lead F4 has a second byte of 0x90 or more, or any
            // higher lead appears (beyond U+10FFFF). The caller must leave room for two chars.
            case 1: {
                byte b = ((Byte) objArr[0]).byteValue();
                byte b2 = ((Byte) objArr[1]).byteValue();
                byte b3 = ((Byte) objArr[2]).byteValue();
                byte b4 = ((Byte) objArr[3]).byteValue();
                char[] cArr = (char[]) objArr[4];
                int index = ((Integer) objArr[5]).intValue();
                if (isNotTrailingByte(b2) || (112 + b2 + (b << 28)) >> 30 != 0 || isNotTrailingByte(b3)
                        || isNotTrailingByte(b4)) {
                    throw Utf8DecodeException.invalidUtf8();
                }
                // Example: F0 9F 98 80 gives 0x1F600. Adding 55232 (0xD800 minus 0x40) to
                // codePoint >>> 10 also subtracts 0x10000, giving 0xD83D, and the low 10 bits
                // 0x200 give 0xDE00.
                int codePoint = (b & 7) << 18 | (b2 & 63) << 12 | (b3 & 63) << 6 | b4 & 63;
                // high surrogate
                cArr[index] = (char) ((codePoint >>> 10) + 55232);
                // low surrogate
                cArr[index + 1] = (char) ((codePoint & 1023) + 0xdc00);
                return null;
            }
            case 2:
                // A non-negative signed byte is 0x00–0x7F, a single ASCII char.
                return Boolean.valueOf(((Byte) objArr[0]).byteValue() >= 0);
            case 3:
                // True for signed values below -32, that is 0x80–0xDF.
                return Boolean.valueOf(((Byte) objArr[0]).byteValue() < -32);
            // Two-byte form: leads below -62 (0xC0, 0xC1 or a continuation byte) would be overlong
            // and are rejected. For example, C3 A9 gives (3 << 6) | 0x29 = 0xE9.
            case 4: {
                byte b = ((Byte) objArr[0]).byteValue();
                byte b2 = ((Byte) objArr[1]).byteValue();
                char[] cArr = (char[]) objArr[2];
                int index = ((Integer) objArr[3]).intValue();
                if (b < -62 || isNotTrailingByte(b2)) {
                    throw Utf8DecodeException.invalidUtf8();
                }
                cArr[index] = (char) (((b & 31) << 6) | (b2 & 63));
                return null;
            }
            case 5:
                // True for 0x80–0xEF.
                return Boolean.valueOf(((Byte) objArr[0]).byteValue() < -16);
            // Three-byte form: lead E0 needs a second byte of at least 0xA0 to avoid overlong
            // forms, and lead ED needs a second byte below 0xA0 so that surrogates are refused.
            // For example, E2 82 AC gives 0x20AC.
            case 6: {
                byte b = ((Byte) objArr[0]).byteValue();
                byte b2 = ((Byte) objArr[1]).byteValue();
                byte b3 = ((Byte) objArr[2]).byteValue();
                char[] cArr = (char[]) objArr[3];
                int index = ((Integer) objArr[4]).intValue();
                if (isNotTrailingByte(b2) || (b == -32 && b2 < -96)
                        || (b == -19 && b2 >= -96) || isNotTrailingByte(b3)) {
                    throw Utf8DecodeException.invalidUtf8();
                }
                cArr[index] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
                return null;
            }
            case 7:
                // True for anything outside 0x80–0xBF, meaning the byte cannot continue a
                // sequence.
                return Boolean.valueOf(((Byte) objArr[0]).byteValue() > -65);
            default:
                return null;
        }
    }

    public static void decode2Bytes(byte b, byte b2, char[] cArr, int i) throws Utf8DecodeException {
        decodeDispatch(467372, Byte.valueOf(b), Byte.valueOf(b2), cArr, Integer.valueOf(i));
    }

    public static void decode3Bytes(byte b, byte b2, byte b3, char[] cArr, int i) throws Utf8DecodeException {
        decodeDispatch(239001, Byte.valueOf(b), Byte.valueOf(b2), Byte.valueOf(b3), cArr, Integer.valueOf(i));
    }

    public static boolean isAscii(byte b) throws Utf8DecodeException {
        return ((Boolean) decodeDispatch(355839, Byte.valueOf(b))).booleanValue();
    }

    private static boolean isNotTrailingByte(byte b) throws Utf8DecodeException {
        return ((Boolean) decodeDispatch(37184, Byte.valueOf(b))).booleanValue();
    }

    public static boolean isThreeByteLead(byte b) throws Utf8DecodeException {
        return ((Boolean) decodeDispatch(228378, Byte.valueOf(b))).booleanValue();
    }

    public static boolean isTwoByteLead(byte b) throws Utf8DecodeException {
        return ((Boolean) decodeDispatch(509859, Byte.valueOf(b))).booleanValue();
    }

    public static void decode4Bytes(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws Utf8DecodeException {
        decodeDispatch(430192, Byte.valueOf(b), Byte.valueOf(b2), Byte.valueOf(b3), Byte.valueOf(b4), cArr, Integer.valueOf(i));
    }
}
