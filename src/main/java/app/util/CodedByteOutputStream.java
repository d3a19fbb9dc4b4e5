/*
 * Collects bytes in memory while writing varints and length-prefixed strings. writeVarint64
 * appends the bytes produced by CompatUtils.encodeVarint. writeString encodes the string with the
 * platform default charset, then looks up a class and a method taking one long by reflection. It
 * invokes that method on this stream with the byte count and finally appends the raw bytes.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CodedByteOutputStream extends ByteArrayOutputStream {

    public static int computeStringSize(String value) {
        // getBytes uses the platform default charset, so the size counts encoded bytes, not chars.
        // The result adds BitLength.bitLength of that count to the count itself.
        int length = value.getBytes().length;
        return BitLength.bitLength(length) + length;
    }

    public void writeVarint64(long value) throws IOException {
        write(CompatUtils.encodeVarint(value));
    }

    public void writeString(String value) throws IOException {
        try {
            byte[] bytes = value.getBytes();
            long length = (long) bytes.length;

            int mask = (~1430550150 & 0x4659c1af | ~1180287407 & 0x55447686) ^ 0xece27243;
            int seedValue = SeedSource.value();
            short subtractValue = (short) ((seedValue | mask) & (~seedValue | ~mask));

            int[] decryptedChars = new int["".length()];

            CodePointIterator codePointIterator = new CodePointIterator("");

            int i = 0;
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CharCodec charCodec = CharCodec.of(codePoint);
                int codeUnit = charCodec.toCodeUnit(codePoint);
                decryptedChars[i] = charCodec.toChar(codeUnit - (subtractValue + i));
                i++;
            }

            Class<?> clazz = Class.forName(new String(decryptedChars, 0, i));
            Class<?>[] parameterTypes = {long.class};
            Object[] args = {length};

            int maskPart = ~1763429136 & 0x4938af67 | ~1228451687 & 0x691bcb10;
            int subtractValue1 = (maskPart | 0x20235258) & (~maskPart | ~539185752);
            int seedValue1 = ConstantSourceF.value();

            Method method = clazz.getMethod(StringDecryptor.decodeStringC("", (short) ((seedValue1 | subtractValue1) & (~seedValue1 | ~subtractValue1))), parameterTypes);

            try {
                method.setAccessible(true);
                // The string bytes are written only if this invocation returns normally. If it
                // throws, the catch below unwraps the exception and the payload is never appended.
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                // Throw the underlying cause if there was an InvocationTargetException
                throw e.getCause();
            }

            write(bytes);
        } catch (Throwable thrown) {
            // Every failure leaves through rethrow unchanged, checked reflection exceptions
            // included, even though only IOException is declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as it is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
