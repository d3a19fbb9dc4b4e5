/*
 * Reads from a StreamOwner through AbstractDataSource and records when the underlying read first
 * reports end of data. One case of handle validates the sink, byte count and reader state before
 * delegating the read, and returns -1 without reading again once the end has been seen. The other
 * case closes the reader: it first calls markEndOfData if the end was never reached, then sets the
 * closed flag. Ids matching neither case go to the superclass dispatch.
 */
package app.util;

import android.support.v4.media.a;

public final class DataReader extends AbstractDataSource {
    /**
     * Set when super.read returns -1 and never cleared, so every later read returns -1 without
     * touching the source.
     */
    public boolean endOfData;

    // Dispatches close and read by method id.
    private Object handle(int i, Object... os) {
        int id = i % (0xc90034ea ^ SeedCipherState.constantValue());
        switch (id) {
            case 678:
                // When isAtEnd already reports true, closing does nothing at all.
                if (isAtEnd()) {
                    return null;
                }
                // If the data was never read to its end, markEndOfData runs here, before
                // setClosed.
                if (!endOfData) {
                    markEndOfData();
                }
                setClosed(true);
                return null;
            case 3433:
                Buffer2 sink = (Buffer2) os[0];
                long byteCount = (Long) os[1];
                int i2 = ConstantSourceF.constantValue();
                int i3 = ConstantSourceF.constantValue();
                // A null sink throws before any reading. The parameter name in the error comes
                // from BufferCodec, given two shorts mixed with ConstantSourceF values.
                Intrinsics.checkNotNullParameter(sink, BufferCodec.decodeLookupString("", (short) ((i2 | 24753) & (~i2 | ~24753)), (short) ((i3 | 11450) & (~i3 | ~11450))));
                // Zero or any positive count proceeds. A negative count skips to the
                // IllegalArgumentException at the end of this case.
                if (byteCount >= 0) {
                    // Reading after isAtEnd reports true throws IllegalStateException instead of
                    // returning -1.
                    if (isAtEnd()) {
                        // Builds the exception message.
                        int i4 = ClassHashes.constantValue();
                        short s = (short) ((i4 | -26290) & (~i4 | ~-26290));
                        int i5 = ClassHashes.constantValue();
                        short s2 = (short) ((i5 | -20690) & (~i5 | ~-20690));
                        int[] codes = new int["".length()];
                        CodePointIterator codePointIterator = new CodePointIterator("");
                        int i6 = 0;
                        while (codePointIterator.hasNext()) {
                            int codePoint = codePointIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int lookup = codec.lookup(codePoint);
                            // (s & i6) + (s | i6) equals s + i6, and each inner loop adds by XOR
                            // plus shifted carry. So i7 ends as s + i6 + lookup + s2: with s 1, i6
                            // 0, lookup 3 and s2 2 it is 6.
                            int i7 = (s & i6) + (s | i6);
                            while (lookup != 0) {
                                int i8 = i7 ^ lookup;
                                lookup = (i7 & lookup) << 1;
                                i7 = i8;
                            }
                            int i9 = s2;
                            while (i9 != 0) {
                                int i10 = i7 ^ i9;
                                i9 = (i7 & i9) << 1;
                                i7 = i10;
                            }
                            codes[i6] = codec.toChar(i7);
                            // (i6 & 1) + (i6 | 1) equals i6 + 1.
                            i6 = (i6 & 1) + (i6 | 1);
                        }
                        String message = String.valueOf(new String(codes, 0, i6));
                        throw new IllegalStateException(message);
                    }

                    if (endOfData) {
                        return -1L;
                    }
                    // Only an actual -1 from the superclass marks end of data; a result of 0 does
                    // not.
                    long read = super.read(sink, byteCount);
                    if (read == -1L) {
                        endOfData = true;
                        markEndOfData();
                    }
                    return read;
                }
                // Builds the exception message.
                short s3 = (short) (SecureRandomSource3.constantValue() ^ 24016);
                int[] argCodes = new int["".length()];
                CodePointIterator argIterator = new CodePointIterator("");
                int i11 = 0;
                while (argIterator.hasNext()) {
                    int codePoint = argIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is shifted by s3 XOR its index, and the carry loop below
                    // adds 1 to i11.
                    argCodes[i11] = codec.toChar((s3 ^ i11) + codec.lookup(codePoint));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i11 ^ carry;
                        carry = (i11 & carry) << 1;
                        i11 = sum;
                    }
                }
                String argMessage = a.m(new String(argCodes, 0, i11), byteCount).toString();
                throw new IllegalArgumentException(argMessage);
            default:
                break;
        }
        // Unmatched ids reach AbstractDataSource.dispatch as the reduced remainder id, not the
        // original i.
        return super.dispatch(id, os);
    }

    @Override
    public void close() {
        handle(393692);
    }

    public DataReader(StreamOwner source) {
        super(source);
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        return (Long) handle(14055, sink, byteCount);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
