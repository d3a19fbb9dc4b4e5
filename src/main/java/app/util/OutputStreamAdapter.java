/*
 * Adapts Buffer2 to java.io.OutputStream so that byte-stream writers fill the buffer. Every
 * override boxes its arguments and passes a fixed code to dispatch, whose remainder picks the
 * branch. Single bytes go to writeByte_2, array slices go to write_6 after a null check, and the
 * text form joins the buffer's text with a decoded suffix. Branches 678 and 1080 return null with
 * no effect.
 */
package app.util;

import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
    /**
     * The constructor stores the caller's reference, so writes land in the same buffer the caller
     * holds.
     */
    public final Buffer2 buffer;

    public OutputStreamAdapter(Buffer2 buffer2) {
        super();
        this.buffer = buffer2;
    }

    private Object dispatch(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xC90034EA ^ SeedCipherState.value())) {
            case 678:
                return null;
            case 1080:
                return null;
            case 4422:
                // The buffer's own text comes first, followed by the decoded suffix.
                StringBuilder builder = new StringBuilder().append(this.buffer);
                int seed = SecureRandomSource3.value();
                short key = (short) (seed ^ 0x646c);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    chars[index] = codec.encode(key + index + codec.decode(codePoint));
                    index++;
                }
                obj = builder.append(new String(chars, 0, index)).toString();
                return obj;
            case 4591:
                // The int is unboxed and passed whole, high bits included, to writeByte_2.
                int intValue = (Integer) objArr[0];
                this.buffer.writeByte_2(intValue);
                return null;
            case 4601:
                byte[] bArr = (byte[]) objArr[0];
                int intValue2 = (Integer) objArr[1];
                int intValue3 = (Integer) objArr[2];
                // A null array throws before the buffer is touched; offset and length are passed
                // on unchanged, with no range check here.
                Intrinsics.checkNotNullParameter(bArr, CryptoUtils.decrypt("", (short) (SecureRandomSource2.value() ^ 0x3B43), (short) (SecureRandomSource2.value() ^ 0x39F7)));
                this.buffer.write_6(bArr, intValue2, intValue3);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void close() {
        dispatch(414936, new Object[0]);
    }

    @Override
    public void flush() {
        dispatch(425960, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch(169063, new Object[0]);
    }

    @Override
    public void write(int i) {
        // Boxing lets the byte value travel in the shared Object varargs array.
        dispatch(344495, Integer.valueOf(i));
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        dispatch(57711, bArr, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
