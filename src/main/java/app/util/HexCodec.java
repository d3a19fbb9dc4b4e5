/*
 * Converts between byte arrays and hexadecimal text. toHex maps each byte to two digit bytes from
 * a static lookup table. fromHex reads the string in character pairs, converts each character
 * through a static method looked up by reflection, and packs the two values into one byte.
 * decodeToString passes bytes through another reflectively found static method and wraps the
 * result in a String.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec {
    /**
     * toHex indexes this table with nibble values 0 to 15, so it must hold at least sixteen
     * entries.
     */
    private static final byte[] HEX_DIGITS = CompatUtils.decodeString("",
            (short) (ClassHashes.nextValue() ^ (SecureRandomSource3.nextValue() ^ 0xa19f8c45)),
            (short) (ClassHashes.nextValue() ^ 0xffff9adc)).getBytes(StandardCharsets.UTF_8);

    public static byte[] toHex(byte[] bArr) {
        // Output is exactly twice the input length, high digit first; for 0x3C, i2 is 60, giving
        // table indices 3 and 12.
        byte[] bArr2 = new byte[bArr.length * 2];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = bArr[i] & 0xff;
            bArr2[i * 2] = HEX_DIGITS[i2 >>> 4];
            bArr2[(i * 2) + 1] = HEX_DIGITS[i2 & 15];
        }
        return bArr2;
    }

    public static byte[] fromHex(String str) throws Throwable {
        int length = str.length();
        byte[] bArr = new byte[length / 2];
        // (i & 2) + (i | 2) always equals i + 2, so from 4 it gives 0 + 6 = 6; with an odd length
        // the last charAt(1 + i) runs past the end and throws.
        for (int i = 0; i < length; i = (i & 2) + (i | 2)) {
            char high = str.charAt(i);

            // Resolve the method that converts the high nibble character
            Class<?> highClass = Class.forName(KeyTable.decodeStringA("",
                    (short) (SecureRandomSource3.nextValue() ^ 0x7bc6)));
            short highKey = (short) (SeedSource.nextValue() ^ 0xfffff989);
            // Each code point is mapped to an index, shifted down by three times highKey plus its
            // position, then mapped back; the collected code points name a static method taking a
            // char.
            int[] highName = new int["".length()];
            CodePointIterator highIterator = new CodePointIterator("");
            int highCount = 0;
            while (highIterator.hasNext()) {
                int codePoint = highIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                highName[highCount] = mapper.fromIndex(index - (highKey + highKey + highKey + highCount));
                highCount++;
            }
            Method highMethod = highClass.getDeclaredMethod(new String(highName, 0, highCount), char.class);
            Object highResult;
            try {
                highMethod.setAccessible(true);
                highResult = highMethod.invoke(null, high);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause lets callers see the converter's own exception instead of
                // the reflection wrapper.
                throw e.getCause();
            }
            // The invoked method must return an Integer, or this cast throws ClassCastException.
            int intValue = (Integer) highResult;

            char low = str.charAt(1 + i);

            // Resolve the method that converts the low nibble character
            short lowOffset = (short) (ClassHashes.nextValue() ^ 0xffffee6b);
            short lowFactor = (short) (ClassHashes.nextValue() ^ 0xffffb28f);
            int[] lowClassName = new int["".length()];
            CodePointIterator lowIterator = new CodePointIterator("");
            int lowCount = 0;
            while (lowIterator.hasNext()) {
                int codePoint = lowIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // Here the shift is the position times lowFactor, XORed with lowOffset, and the
                // built string names a class rather than a method.
                lowClassName[lowCount] = mapper.fromIndex(index + ((lowCount * lowFactor) ^ lowOffset));
                lowCount++;
            }
            Class<?> lowClass = Class.forName(new String(lowClassName, 0, lowCount));
            Method lowMethod = lowClass.getDeclaredMethod(ClassNameDecoder.transformString("",
                    (short) (KeySource.nextValue() ^ 0xffffbf20)), char.class);
            Object lowResult;
            try {
                lowMethod.setAccessible(true);
                lowResult = lowMethod.invoke(null, low);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int intValue2 = (Integer) lowResult;

            // Values 3 and 12 give 60, which is 0x3C; sums above 127 wrap in the byte cast, so 15
            // and 15 give 255, stored as -1.
            bArr[i / 2] = (byte) ((intValue * 16) + intValue2);
        }
        return bArr;
    }

    public static String decodeToString(byte[] bArr) throws Throwable {
        Class<?> decoderClass = Class.forName(CompatUtils.decodeChars("",
                (short) (SecureRandomSource2.nextValue() ^ (ClassHashes.nextValue() ^ 0x369ed953))));
        Method method = decoderClass.getDeclaredMethod(BinaryUtils.decode("",
                (short) (SecureRandomSource2.nextValue() ^ 0x237b)), byte[].class);
        Object result;
        try {
            method.setAccessible(true);
            // Wrapping the array in Object[] stops it from being spread as the varargs argument
            // list.
            result = method.invoke(null, new Object[]{bArr});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Uses the platform default charset, not UTF-8 as the digit table does.
        return new String((byte[]) result);
    }

    /**
     * Returns 0 to 15 for hex characters and -1 otherwise; the digit and lowercase bounds are
     * computed at run time.
     */
    private static int hexValue(char c) {
        if ((ClassHashes.nextValue() ^ 0x369ececd) <= c && c <= (SeedSource.nextValue() ^ 0xebc88f77)) {
            return c - '0';
        }
        if ('A' <= c && c <= 'F') {
            // 'C' (67) gives 67 - 65 + 10 = 12.
            return c - 'A' + 10;
        }
        if (97 <= c && c <= (ClassHashes.nextValue() ^ 0x369ece9b)) {
            // 'c' (99) gives 99 - 97 + 10 = 12, the same as uppercase.
            return c - 97 + 10;
        }
        return -1;
    }
}
