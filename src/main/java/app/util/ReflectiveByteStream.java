/*
 * Wraps another ByteSource2 and keeps a byte buffer whose length comes from a no-argument method
 * called on the wrapped source. Each operation decodes its class and method names at run time and
 * calls them through reflection. It rethrows the cause of any InvocationTargetException and passes
 * every other throwable out unchanged through sneakyThrow. write saves a slice of its input,
 * forwards the call to the wrapped source, combines destination with the buffer through a static
 * array routine, then stores the saved slice in the buffer. read mixes the buffer into the first
 * destination, lets the wrapped source process the buffer in place, and copies it into the second
 * destination.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveByteStream implements ByteSource2 {

    /**
     * The wrapped source; write, read and reset all forward to it, so the buffer is only
     * meaningful together with this object's state.
     */
    private final ByteSource2 source;
    /**
     * Per-instance working bytes; the length is fixed at construction and also returned by size.
     * write replaces its contents, reset scrambles them, and read has the wrapped source rewrite
     * them.
     */
    private final byte[] buffer;

    /**
     * The buffer length comes from calling a reflectively found no-argument int method on in, not
     * from data. Arrays.copyOf then pads or truncates: 8 data bytes with a size of 16 give eight
     * copied bytes followed by eight zero bytes, while a size of 4 keeps only the first four
     * bytes. A negative size makes copyOf throw NegativeArraySizeException.
     */
    public ReflectiveByteStream(byte[] data, ByteSource2 in) throws Throwable {
        this.source = in;
        int classKey = SeedSource.value() ^ 0xe84bd71f;
        int classKey2 = MaskSource.value() ^ 0xca05084f;
        // The class name is decoded from keys that mix MaskSource with values taken from
        // SeedSource and MaskSource, so the resulting name depends on those sources at run time.
        Class<?> sourceClass = Class.forName(CryptoUtils.decodeName("", (short) (MaskSource.value() ^ classKey),
                (short) (MaskSource.value() ^ classKey2)));
        int methodKey = OffsetSource.value();
        Method sizeMethod = sourceClass.getMethod(StringDecryptor.decodeStringA("",
                (short) (ShiftSource.value() ^ methodKey ^ 0xc9004385)), new Class[0]);
        int size;
        try {
            sizeMethod.setAccessible(true);
            size = (int) sizeMethod.invoke(in);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause makes callers see the exception the invoked method actually
            // threw, not the reflection wrapper.
            throw e.getCause();
        }
        buffer = Arrays.copyOf(data, size);
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Поэлементное XOR-наложение случайного буфера на начальный буфер
            byte[] rndBuffer = new byte[buffer.length];
            (new SecureRandom()).nextBytes(rndBuffer);
            // XOR with fresh SecureRandom bytes overwrites every buffer byte with unpredictable
            // values and keeps the length. Later reads and writes therefore no longer depend on
            // the earlier contents.
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] ^= rndBuffer[i];
            }
            // Делегирование
            ByteSource2 srcRef = source;
            short nameKey = (short) (SaltSource.value() ^ 0xffff82a2);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point is shifted down by three times nameKey plus its index, so the
                // same encoded character decodes differently at each position.
                codes[length] = codec.fromCode(codec.toCode(ch) - (nameKey + nameKey + nameKey + length));
                length++;
            }
            // The codes array is sized by the encoded string's char length. Each code point takes
            // at most one slot, so it cannot overflow.
            Class<?> sourceClass = Class.forName(new String(codes, 0, length));
            int methodKey = OffsetSource.value();
            Method closeMethod = sourceClass.getMethod(BinaryUtils.decodeText("", (short) (methodKey ^ 0x534c),
                    (short) (OffsetSource.value() ^ 0x4b77)), new Class[0]);
            try {
                closeMethod.setAccessible(true);
                // The no-argument method runs on the wrapped source after the local buffer has
                // been scrambled, so the local state is wiped first.
                closeMethod.invoke(srcRef);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Rethrows t as is, including checked exceptions that are not in the throws clause.
            // The throw keyword only lets the compiler treat the block as ending here.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int write(byte[] originBuffer, int offset, byte[] destination, int destPos) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short classKey = (short) (ShiftSource.value() ^ 0x5d2e);
            short classStep = (short) (ShiftSource.value() ^ 0x41e5);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = StringDecryptor.KEY;
                short k = keys[classLength % keys.length];
                // The shift for each character combines the rotating StringDecryptor.KEY entry
                // with classKey and a step that grows by classStep per position.
                classCodes[classLength] = codec.fromCode((k ^ (classKey + classKey + classLength * classStep)) + code);
                classLength++;
            }
            Class<?> streamClass = Class.forName(new String(classCodes, 0, classLength));
            Method sizeMethod = streamClass.getMethod(StringDecryptor.decodeStringB("",
                    (short) (ShiftSource.value() ^ 0x4076)), new Class[0]);
            int charsReadCount;
            try {
                sizeMethod.setAccessible(true);
                // The byte count comes from a no-argument int method called on this object. That
                // count bounds the slice saved below, the length passed to the array routine, and
                // the bytes copied into buffer. A count larger than buffer.length makes the final
                // arraycopy throw IndexOutOfBoundsException.
                charsReadCount = (int) sizeMethod.invoke(this);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The slice is copied before anything else touches originBuffer, so buffer later
            // receives the input as it was on entry, even if destination is the same array.
            // copyOfRange pads with zeros past the end of originBuffer and throws for a negative
            // or too large offset.
            byte[] chain = Arrays.copyOfRange(originBuffer, offset, offset + charsReadCount);
            ByteSource2 inRef = source;
            short inputKey = (short) (SaltSource.value() ^ 0xfffff965);
            short inputStep = (short) (SaltSource.value() ^ 0xffffc6de);
            int[] inputCodes = new int["".length()];
            CharCursor inputCursor = new CharCursor("");
            int inputLength = 0;
            while (inputCursor.hasMore()) {
                int ch = inputCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = StringDecryptor.KEY;
                short k = keys[inputLength % keys.length];
                inputCodes[inputLength] = codec.fromCode(code - ((inputLength * inputStep + inputKey) ^ k));
                inputLength++;
            }
            Class<?> inputClass = Class.forName(new String(inputCodes, 0, inputLength));
            Class[] paramTypes = new Class[] {byte[].class, int.class, byte[].class, int.class};
            Object[] params = new Object[] {originBuffer, offset, destination, destPos};
            Method inputMethod = inputClass.getMethod(NameDecoder.decodeLabel("",
                    (short) (NonceSource.value() ^ 0xffffe2a3)), paramTypes);
            try {
                inputMethod.setAccessible(true);
                // The wrapped source receives the caller's four arguments unchanged and writes its
                // own output into destination first.
                inputMethod.invoke(inRef, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Обработка результата вместе с буфером
            Class<?> arrayUtilsClass = Class.forName(ByteCodec.decodeBytes("", (short) (NonceSource.value() ^ 0xffffc11d),
                    (short) (NonceSource.value() ^ 0xffffecd5)));
            Class[] arrayParamTypes = new Class[] {byte[].class, int.class, byte[].class, int.class, int.class};
            // The static routine gets destination, its offset, the buffer from index 0 and the
            // count, so it works on what the wrapped source just produced.
            Object[] arrayParams = new Object[] {destination, destPos, buffer, 0, charsReadCount};
            Method arrayCopyMethod = arrayUtilsClass.getDeclaredMethod(BufferCodec.decodeLookupString("",
                    (short) (OffsetSource.value() ^ 0x1017), (short) (OffsetSource.value() ^ 0x088f)), arrayParamTypes);
            try {
                arrayCopyMethod.setAccessible(true);
                arrayCopyMethod.invoke(null, arrayParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Only now is the buffer overwritten with the saved input. That order is needed
            // because the routine above must still see the previous contents, and the next write
            // then works against this call's input.
            System.arraycopy(chain, 0, buffer, 0, charsReadCount);
            return charsReadCount;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int read(byte[] destination, int destPos, byte[] destination2, int destPos2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int classKey = TokenSource.value() ^ 0x5e60616f;
            int classKey2 = OffsetSource.value();
            int classKey3 = ShiftSource.value();
            Class<?> handlerClass = Class.forName(KeyTable.decodeString("", (short) (classKey ^ classKey3),
                    (short) (ShiftSource.value() ^ classKey2 ^ 0xc9000671)));
            Class[] noParams = new Class[0];
            Object[] emptyParams = new Object[0];
            int methodKey = NumberSource.value() ^ 0x6f1af46d;
            Method capacityMethod = handlerClass.getMethod(NameDecoder.decodeAlias("",
                    (short) (ShiftSource.value() ^ methodKey)), noParams);
            int charsRead;
            try {
                capacityMethod.setAccessible(true);
                // Like the count in write, this int comes from a no-argument method invoked on
                // this object. It sets how many bytes the array routine handles and how many are
                // copied out at the end.
                charsRead = (int) capacityMethod.invoke(this, emptyParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Наложение входных байтов на буфер
            short classNameKey = (short) (NonceSource.value() ^ 0xffffcee1);
            short classNameStep = (short) (NonceSource.value() ^ 0xffff9667);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The shift is the index times classNameStep, XORed with classNameKey.
                classCodes[classLength] = codec.fromCode(code - ((classLength * classNameStep) ^ classNameKey));
                classLength++;
            }
            Class<?> arrayCheckClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] arrayParamTypes = new Class[] {byte[].class, int.class, byte[].class, int.class, int.class};
            // The buffer from index 0 is the first array and destination at destPos the second,
            // the reverse of the order used in write.
            Object[] arrayParams = new Object[] {buffer, 0, destination, destPos, charsRead};
            short methodNameKey = (short) (SeedSource.value() ^ 0x1f6e);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasMore()) {
                int ch = methodCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point is lowered by methodNameKey XOR its index.
                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodNameKey ^ methodLength));
                methodLength++;
            }
            Method arrayWriteMethod = arrayCheckClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), arrayParamTypes);
            try {
                arrayWriteMethod.setAccessible(true);
                arrayWriteMethod.invoke(null, arrayParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Обработка буфера источником на месте
            ByteSource2 streamRef = source;
            short streamKey = (short) (SaltSource.value() ^ 0xfffffa01);
            int[] streamCodes = new int["".length()];
            CharCursor streamCursor = new CharCursor("");
            int streamLength = 0;
            while (streamCursor.hasMore()) {
                int ch = streamCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = StringDecryptor.KEY;
                short k = keys[streamLength % keys.length];
                streamCodes[streamLength] = codec.fromCode(((streamKey + streamKey + streamLength) ^ k) + code);
                streamLength++;
            }
            Class<?> streamInterface = Class.forName(new String(streamCodes, 0, streamLength));
            Class[] streamParamTypes = new Class[] {byte[].class, int.class, byte[].class, int.class};
            short acquireKey = (short) (ShiftSource.value() ^ 0x6c55);
            int[] acquireCodes = new int["".length()];
            CharCursor acquireCursor = new CharCursor("");
            int acquireLength = 0;
            while (acquireCursor.hasMore()) {
                int ch = acquireCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                acquireCodes[acquireLength] = codec.fromCode(codec.toCode(ch) - (acquireKey + acquireLength));
                acquireLength++;
            }
            Method acquireMethod = streamInterface.getMethod(new String(acquireCodes, 0, acquireLength), streamParamTypes);
            try {
                acquireMethod.setAccessible(true);
                // buffer is passed as both input and output at offset 0, so the wrapped source
                // rewrites the buffer in place.
                acquireMethod.invoke(streamRef, buffer, 0, buffer, 0);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Copies charsRead bytes of the rewritten buffer into destination2. If charsRead
            // exceeds buffer.length, arraycopy throws.
            System.arraycopy(buffer, 0, destination2, destPos2, charsRead);
            return charsRead;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int size() {
        // Fixed at construction by the length returned from the wrapped source.
        return buffer.length;
    }

    // Пробрасывает любое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown propagates with its real type. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
