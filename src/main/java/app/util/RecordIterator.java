/*
 * Iterates SyncSample records decoded from a ByteBuffer, keeping one record of look-ahead in
 * m_next so hasNext can answer without reading. The constructor reads a starting sequence number
 * and decodes the first record. Each call to next returns the held record and decodes the
 * following one. Records are stamped with consecutive sequence numbers.
 */
package app.util;

import java.nio.ByteBuffer;
import java.util.Iterator;

public class RecordIterator implements Iterator {
    public final ByteBuffer m_buffer;
    public long m_sequenceNumber;
    public SyncSample m_next;

    public RecordIterator(ByteBuffer byteBuffer) {
        this.m_buffer = byteBuffer;
        // An empty buffer leaves m_next null, so hasNext is false from the start and the sequence
        // number stays 0.
        if (byteBuffer.hasRemaining()) {
            this.m_sequenceNumber = BufferReader.readLong(byteBuffer);
            this.m_next = createNext();
        }
    }

    private SyncSample createNext() {
        return (SyncSample) dispatchOp(403639);
    }

    private Object dispatchOp(int i, Object... args) {
        switch (i % (0xc90034EA ^ SeedCipherState.seedKey())) {
            case 1:
                // The held record is returned only after m_next is refilled, so the look-ahead
                // stays one record ahead of the caller.
                SyncSample syncSample = this.m_next;
                this.m_next = createNext();
                return syncSample;
            case 3:
                // A drained buffer yields null, which ends iteration through m_next.
                if (!this.m_buffer.hasRemaining()) {
                    return null;
                }
                long readLong = BufferReader.readLong(this.m_buffer);
                int readInt = BufferReader.readInt(this.m_buffer);
                // Each record after the header is a long and an int read by BufferReader, then two
                // single bytes, the second converted to a double by RateConverter.
                byte b = this.m_buffer.get();
                SyncSample syncSample2 = new SyncSample(this.m_sequenceNumber, readLong, readInt, b, RateConverter.getRateAsDouble(this.m_buffer.get()), null);
                long j = this.m_sequenceNumber;
                // (j & 1) + (j | 1) equals j + 1: for j = 6 it is 0 + 7 = 7, for j = 7 it is 1 + 7
                // = 8.
                this.m_sequenceNumber = (j & 1) + (j | 1);
                return syncSample2;
            case 2176:
                return Boolean.valueOf(this.m_next != null);
            case 2684:
                return next_2();
            case 3591: {
                int poolValue = ConstantPoolF.nextPoolValue();
                // Removal is not supported; the exception message is built at run time.
                throw new UnsupportedOperationException(StringDecoderB.decodeString("", (short) ((poolValue | 0x6d11) & ((~poolValue) | (~27921)))));
            }
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatchOp(517343)).booleanValue();
    }

    @Override
    public Object next() {
        return dispatchOp(151392);
    }

    public SyncSample next_2() {
        return (SyncSample) dispatchOp(100910);
    }

    @Override // java.util.Iterator
    public void remove() {
        dispatchOp(24835);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
