/*
 * Adapts an okio `RealBufferedSource` to `java.io.InputStream`. Every public method forwards to
 * `handle` with a constant, and `handle` reduces that constant modulo a key from `SeedCipherState`
 * and switches on the remainder. Reads pull up to 8192 bytes from the underlying source into the
 * buffer whenever the buffer is empty. A closed source makes `available` and both reads throw an
 * `IOException` whose message is built at run time. Checked exceptions leave `handle` unchecked.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;

import okio.RealBufferedSource;

public final class BufferedSourceInputStream extends InputStream {
    public final RealBufferedSource bufferedSource;

    public BufferedSourceInputStream(RealBufferedSource bufferedSource) {
        this.bufferedSource = bufferedSource;
    }

    @Override
    public int read() {
        // The constants mean nothing until reduced in `handle`, so each must keep mapping to its
        // case if the divisor changes.
        return (int) handle(51227, new Object[0]);
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) {
        return (int) handle(497355, sink, Integer.valueOf(offset), Integer.valueOf(byteCount));
    }

    @Override
    public int available() {
        return (int) handle(16486, new Object[0]);
    }

    @Override
    public void close() {
        handle(43166, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) handle(450546, new Object[0]);
    }

    // IOExceptions leave this method unchecked through sneakyThrow.
    private Object handle(int i, Object... objArr) {
        try {
            Object result = null;
            // The divisor is `0xc90034ea` XOR a run-time value, so the case reached depends on
            // `SeedCipherState.seedValue()`.
            switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
                case 553: {
                    RealBufferedSource buffered = this.bufferedSource;
                    if (!buffered.closed) {
                        // Only bytes already buffered are counted, capped at `Integer.MAX_VALUE`;
                        // 10 buffered bytes give 10.
                        result = (int) Math.min(buffered.bufferField.size(), Integer.MAX_VALUE);
                        break;
                    }
                    short shift = (short) (SeedSource.value() ^ 0xffffbdda);
                    int seed = SeedSource.value();
                    short offset = (short) (~-24008 & seed | ~seed & ~0x5dc7);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by `shift + index` and by `offset` to build
                        // the exception message.
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) - offset);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    String message = new String(codePoints, 0, index);
                    throw new IOException(message);
                }
                case 678:
                    // Closing delegates to the buffered source.
                    this.bufferedSource.close();
                    break;
                case 3428: {
                    RealBufferedSource buffered = this.bufferedSource;
                    if (buffered.closed) {
                        int firstNumber = NumberSource.nextNumber();
                        int secondNumber = NumberSource.nextNumber();
                        String message = ActKt.act("", (short) ((firstNumber | 0xffffd439) & (~firstNumber | ~-11207)),
                                (short) ((secondNumber | 0xffff9f78) & (~secondNumber | ~-24712)));
                        throw new IOException(message);
                    }
                    int value;
                    // On an empty buffer, one read of up to 8192 bytes is attempted; -1 from the
                    // source means end of stream and is returned as -1.
                    if (buffered.bufferField.size() == 0L
                            && this.bufferedSource.source.read(this.bufferedSource.bufferField, 8192L) == -1L) {
                        value = -1;
                    } else {
                        byte readByte = this.bufferedSource.bufferField.readByte();
                        // This maps a signed byte to 0..255. -1 gives -1 + 255 - (-1) = 255, -128
                        // gives 128, and 5 stays 5.
                        value = readByte + 255 - (readByte | 0xff);
                    }
                    result = value;
                    break;
                }
                case 3432: {
                    byte[] sink = (byte[]) objArr[0];
                    int offset = (Integer) objArr[1];
                    int byteCount = (Integer) objArr[2];
                    int random = SecureRandomSource3.value();
                    short key = (short) (~28885 & random | ~random & 0x70d5);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int mixed = ~index & key | ~key & index;
                        codePoints[index] = codec.encode((mixed & value) + (mixed | value));
                        index++;
                    }
                    // The sink is checked for null before the closed check, so a null sink fails
                    // first.
                    Intrinsics.checkNotNullParameter(sink, new String(codePoints, 0, index));
                    if (this.bufferedSource.closed) {
                        int firstSeed = SecureRandomSource2.value();
                        int secondSeed = SecureRandomSource2.value();
                        String message = CompatUtils.decodeMessage("", (short) ((firstSeed | 0x6395) & (~firstSeed | ~25493)),
                                (short) ((secondSeed | 0x1e43) & (~secondSeed | ~7747)));
                        throw new IOException(message);
                    }
                    // `offset` and `byteCount` are validated against the sink length before any
                    // bytes move.
                    OkioUtil.checkOffsetAndCount(sink.length, offset, byteCount);
                    int count;
                    if (this.bufferedSource.bufferField.size() == 0L
                            && this.bufferedSource.source.read(this.bufferedSource.bufferField, 8192L) == -1L) {
                        count = -1;
                    } else {
                        // At most `byteCount` bytes are copied from the buffer, and no further
                        // refill happens within this call.
                        count = this.bufferedSource.bufferField.read(sink, offset, byteCount);
                    }
                    result = count;
                    break;
                }
                case 4422: {
                    // The description is the source's string followed by a suffix built from code
                    // points.
                    StringBuilder builder = new StringBuilder().append(this.bufferedSource);
                    int seed = SeedSource.value();
                    short key = (short) (~-11362 & seed | ~seed & ~0x2c61);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (~index & key | ~key & index));
                        index++;
                    }
                    result = builder.append(new String(codePoints, 0, index)).toString();
                    break;
                }
                default:
                    // An unmatched remainder yields null, and the `(int)` casts in the callers
                    // would then throw `NullPointerException` on unboxing.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged, including a checked `IOException`.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        // Lets outside callers reach `handle` with their own opcode.
        return handle(i, objArr);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so the original object is thrown as is. The declared return
        // type lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
