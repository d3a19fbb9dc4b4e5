/*
 * Pads byte arrays to a whole number of blocks, with each added byte holding the pad count, and
 * strips that padding again. Before padding, pad builds a class name and a method name from
 * character-shifted strings, looks the method up and calls it statically with the block size.
 * unpad builds a class name and a method name the same way and calls that method on this object
 * with the data. It keeps as many leading bytes as the returned integer says. getUnpaddedLength
 * reads the last byte as the pad count and checks that the bytes before it match.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import lombok.SneakyThrows;

/**
 * {@link Padding} that fills data up to a multiple of the block size, every added byte holding
 * the number of bytes added.
 */
public class Pkcs7Padding implements Padding {

    /**
     * Turns a signed byte into its unsigned value 0..255, so a pad byte of 0x80 reads as 128
     * rather than -128.
     */
    public static final int BYTE_MASK = 0xFF;
    public static final int PADDING_MODE = 2;

    /**
     * Returns the data padded to the next multiple of availableLength, measured from
     * alignedLength. A whole extra block is added when alignedLength is already a multiple, so
     * padded data always ends in at least one pad byte.
     */
    @SuppressWarnings("NumericCastThatLosesPrecision")
    @SneakyThrows
    @Override
    public byte[] pad(byte[] bytes, int alignedLength, int availableLength) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        // Resolve a static method from encoded class and method names and call it with the block size.
        int classMask = 0x1c37b949 ^ 0xaa19f96 ^ 0x16965b85;
        // The key is the SeedCipherState value XORed with a constant and then cut to a short. The
        // same string therefore decodes differently if that value changes.
        short classKey = (short) (SeedCipherState.currentValue() ^ classMask);
        // Sizing by the string's char length is enough because a string never holds more code
        // points than chars; classLength records how many slots were filled.
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is moved into CharMapper's value space, shifted down by its position
            // XORed with the key, and mapped back.
            classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classLength ^ classKey));
            classLength++;
        }
        // Class.forName throws ClassNotFoundException if the built name matches no loadable class.
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

        int methodMask = 0x79fa7b5a ^ 0x2dab20eb ^ 0xabaeb406;
        short methodKey = (short) (methodMask ^ SaltSeed.value());
        int[] methodChars = new int["".length()];
        CodePointIterator methodIterator = new CodePointIterator("");
        int methodLength = 0;
        while (methodIterator.hasNext()) {
            int codePoint = methodIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The per-character key cycles through KeyTable.KEYS by position and is combined with
            // twice the method key plus the position.
            short tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
            int charKey = tableKey ^ (methodKey + methodKey + methodLength);
            methodChars[methodLength] = mapper.fromValue(charKey + value);
            methodLength++;
        }
        // getDeclaredMethod also finds non-public methods, and setAccessible lets them be called.
        // A null receiver works only because the method is static.
        Method setupMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), int.class);
        try {
            setupMethod.setAccessible(true);
            setupMethod.invoke(null, availableLength);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the exception the called method raised rather
            // than the reflection wrapper; @SneakyThrows lets this Throwable pass unchecked.
            throw e.getCause();
        }

        byte[] result;
        // Example: alignedLength 13 and block size 8 give 13 + 8 - 5 = 16 bytes with three pad
        // bytes. alignedLength 16 gives 24 bytes with eight pad bytes. A block size of 0 throws
        // ArithmeticException.
        int resultLength = alignedLength + availableLength - alignedLength % availableLength;
        boolean copyNeeded = bytes.length != resultLength;
        // If the input already has the target length it is padded in place and returned; otherwise
        // Arrays.copyOf truncates or zero-extends a new array.
        result = copyNeeded ? Arrays.copyOf(bytes, resultLength) : bytes;
        Arrays.fill(result, alignedLength, result.length, (byte) (availableLength - alignedLength % availableLength));
        return result;
    }

    /**
     * Example: for data ending 03 03 03 the count is 3, the two bytes before the last are checked,
     * and length - 3 is returned. A count of 0 skips the loop and returns the full length. An
     * empty array, or a count larger than the array, throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getUnpaddedLength(byte[] bytes) {

        int paddingLenByteOffset = bytes.length + -1;
        byte paddingLenByte = bytes[paddingLenByteOffset];
        int paddingLen = paddingLenByte & BYTE_MASK;

        for (int i = 1; i < paddingLen; ++i) {
            if (bytes[bytes.length - 1 - i] != paddingLenByte) {
                throw new IllegalArgumentException();
            }
        }
        int unpaddedLen = bytes.length - paddingLen;
        return unpaddedLen;
    }

    /**
     * Strips padding by copying only the leading bytes. The length comes from a method looked up
     * by built names and invoked on this object with the data.
     */
    @SneakyThrows
    @Override
    public byte[] unpad(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        // Resolve a method by encoded class and method names that returns the unpadded length.
        int classMask = MaskSeed.value() ^ 0x6f1aa544;
        short classKey = (short) (ShiftSeed.value() ^ classMask);
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Here the shift is the key plus the position, subtracted from each mapped value,
            // unlike the XOR used in pad.
            classChars[classLength] = mapper.fromValue(value - (classKey + classLength));
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

        int methodMask = 0xa3634d1 ^ 0xa366ecf;
        int seed = SeedCipherState.currentValue();
        // getMethod only finds public methods, including inherited ones, taking a single byte[]
        // parameter; the name comes from KeyTable.decode with a seed-derived key.
        Method guardedMethod = targetClass.getMethod(KeyTable.decode("", (short) (seed ^ methodMask)), byte[].class);

        Object object;
        try {
            guardedMethod.setAccessible(true);
            object = guardedMethod.invoke(this, bytes);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // The invoked method must return an Integer; it becomes the number of leading bytes kept.
        return Arrays.copyOf(bytes, ((Integer) object).intValue());
    }

}
