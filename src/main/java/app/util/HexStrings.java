/*
 * Formats bytes as two-character hex text using a lookup table decoded once in the static
 * initializer. toHex handles one byte. toHexWithLength renders a whole array as a decoded label,
 * the array length, a decoded separator and then the digit pairs, and it returns fixed decoded
 * text for a null array.
 */
package app.util;

import android.support.v4.media.a;

public final class HexStrings {
    /**
     * Indexed by nibble values 0 to 15, so the decoded table needs at least 16 characters.
     */
    public static final char[] HexDigits;

    static {
        // Decodes the obfuscated digit table.
        short key = (short) (ConstantSourceF.get() ^ 0x2fb0);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.offset(codePoint);
            short mask = StringDecryptor.KEYS[index % StringDecryptor.KEYS.length];
            decoded[index] = codec.encode(((key + key + index) ^ mask) + value);
            index++;
        }
        HexDigits = new String(decoded, 0, index).toCharArray();
    }

    private HexStrings() {
    }

    public static String toHex(byte by) {
        // Masking with 255 maps a negative byte into 0..255 before the shift: byte -1 becomes 255,
        // which gives a high nibble of 15 and a low nibble of 15.
        int value = by & 255;
        int n = value >>> 4;
        int n2 = value & 15;
        return new String(new char[]{HexDigits[n], HexDigits[n2]});
    }

    public static String toHexWithLength(byte[] byArray) {
        if (byArray == null) {
            // Decodes the obfuscated text returned for a missing array.
            short key = (short) (SeedCipherState.get() ^ 0x3509);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                decoded[index] = codec.encode(codec.offset(codePoint) - (key + index));
                index++;
            }
            return new String(decoded, 0, index);
        }
        // Each byte yields exactly two characters, at positions 2i and 2i+1. A 3-byte array fills
        // 6 slots, and a byte of 0x3C (60) writes table entries 3 and 12.
        char[] hex = new char[byArray.length * 2];
        for (int n3 = 0; n3 < byArray.length; n3++) {
            int n7 = byArray[n3] & 255;
            int n = n3 * 2;
            hex[n] = HexDigits[n7 >>> 4];
            hex[n + 1] = HexDigits[n7 & 15];
        }
        // The result begins with the decoded label and the byte count, so an empty array gives the
        // label, 0 and the separator, with no digits after it.
        StringBuilder builder = a.w(StringDecryptor.decodeStringC("", (short) (ConstantSourceF.get() ^ 0x4adc))).append(byArray.length);
        // Decodes the obfuscated separator.
        short base = (short) (NumberSource.get() ^ 0xffffacc7);
        short step = (short) (NumberSource.get() ^ ~0x6982);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.offset(codePoint);
            decoded[index] = codec.encode(((index * step) ^ base) + value);
            index++;
        }
        return builder.append(new String(decoded, 0, index)).append(new String(hex)).toString();
    }

    // Routes an encoded member id to the matching static member.
    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.get())) {
            case 3:
                return toHex((Byte) args[0]);
            case 4:
                return toHexWithLength((byte[]) args[0]);
            default:
                return null;
        }
    }
}
