package app.util;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class BufferStreamWriter {
    public final static ThreadLocal<SoftReference<byte[]>> scratchBuffers = new ThreadLocal<>();
    public final static Class<?> channelClass;
    public final static long fieldOffset;

    static {
        // resolve the stream class from its encoded name
        short key = (short) (SeedCipherState.mask() ^ 0x2ef1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
            index++;
        }
        String className = new String(codes, 0, index);
        Class<?> resolved = null;
        try {
            resolved = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // class not available, the channel shortcut stays disabled
        }
        channelClass = resolved;
        fieldOffset = resolveField();
    }

    // a helper to get the offset of the 'wrapped' channel reference inside an out stream if present
    private static long resolveField() {
        if (channelClass == null) {
            return -1;
        }
        try {
            if (!ErrorReporter.isEnabled()) {
                return -1;
            }
        } catch (Throwable t) {
            return -1;
        }
        short key = (short) (SecureRandomSource3.nextInt() ^ 0xffff8a4e);
        short step = (short) (SecureRandomSource3.nextInt() ^ 0xffffec9c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[index % keys.length];
            codes[index] = codec.fromCode((mask ^ (key + key + index * step)) + code);
            index++;
        }
        String fieldName = new String(codes, 0, index);
        try {
            return ErrorReporter.offsetOf(channelClass.getDeclaredField(fieldName));
        } catch (Throwable t) {
            // swallow the exception (fallback to the 1k temp buffer technique)
        }
        return -1;
    }

    public static Object invoke(int caseId, Object... args) throws IOException {
        switch (caseId % (0xc90034ea ^ SeedCipherState.mask())) {
            case 2: {
                ByteBuffer buffer = (ByteBuffer) args[0];
                OutputStream exOut = (OutputStream) args[1];
                // remember current position
                int position = buffer.position();

                try {
                    // if the byte buffer is backed by an array we can shortcut the copying
                    if (buffer.hasArray()) {
                        exOut.write(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
                    } else {
                        // check if we can shortcut a bit further for nio - mainly eliminate copying in conversion
                        boolean nioOut = false;
                        if (fieldOffset >= 0) {
                            if (channelClass.isInstance(exOut)) {
                                WritableByteChannel local;
                                try {
                                    local = (WritableByteChannel) ErrorReporter.channelOf(exOut, fieldOffset);
                                } catch (ClassCastException cce) {
                                    local = null;
                                }
                                if (local != null) {
                                    local.write(buffer);
                                    nioOut = true;
                                }
                            }
                        }
                        if (!nioOut) {
                            int size = Math.max(buffer.remaining(), 1024);
                            byte[] tmp = null;
                            SoftReference<byte[]> reference = scratchBuffers.get();
                            if (reference != null) {
                                tmp = reference.get();
                            }

                            // Not in cache quite yet - or the entry is unusable due to GC/size?  make a new array
                            if (tmp == null || (tmp.length < size && tmp.length < 0.5f * size)) {
                                tmp = new byte[size];
                                // Only cache buffers of up to 16k
                                if (size <= 16384) {
                                    // Use only soft refs - no need to take up memory in this temp buffer in low memory situations
                                    scratchBuffers.set(new SoftReference<>(tmp));
                                }
                            }
                            while (buffer.hasRemaining()) {
                                int len = Math.min(buffer.remaining(), tmp.length);
                                buffer.get(tmp, 0, len);
                                exOut.write(tmp, 0, len);
                            }
                        }
                    }
                } finally {
                    // restore position
                    ((Buffer) buffer).position(position);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void write(final ByteBuffer buffer, final OutputStream exOut) throws IOException {
        invoke(132777, buffer, exOut);
    }
}
