/*
 * Builds a little-endian backfill buffer by hand and checks what RecordIterator reads from it. The
 * iterator reads a 4-byte starting sequence number followed by 8-byte records, gives each record a
 * number one above the previous one, and reports no records for an empty buffer.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

/** The backfill stream: a first sequence number, then records of time, glucose, state and rate. */
public class RecordIteratorTest {

    @Test
    public void readsBackfillRecordsWithRisingSequenceNumbers() {
        // Four bytes of starting sequence number, then two 8-byte records, each holding a 4-byte
        // time, a 2-byte glucose value, a state byte and a signed rate byte.
        ByteBuffer buffer = ByteBuffer.allocate(4 + 2 * 8).order(ByteOrder.LITTLE_ENDIAN);
        // The sequence number has its top bit set yet reads back as the positive long 0x80000001,
        // so it is taken as unsigned; the rate byte -5 reads back as -0.5.
        buffer.putInt(0x80000001).putInt(5000).putShort((short) 120).put((byte) 6).put((byte) -5);
        // 0xfffe reads back as 65534 rather than -2, so glucose is unsigned too; a rate byte of 12
        // gives 1.2.
        buffer.putInt(5300).putShort((short) 0xfffe).put((byte) 7).put((byte) 12);
        // flip sets the limit to the 20 bytes written and rewinds the position, so the iterator
        // sees exactly two records.
        buffer.flip();

        RecordIterator iterator = new RecordIterator(buffer);
        assertTrue(iterator.hasNext());
        SyncSample first = iterator.next_2();
        assertEquals(0x80000001L, first.getSequenceNumber());
        assertEquals(5000L, first.getTransmitterTime());
        assertEquals(120, first.getEgv());
        assertEquals(6, first.getAlgorithmState());
        assertEquals(-0.5, first.getRate(), 1e-9);

        SyncSample second = iterator.next_2();
        // The second record carries no number in the stream; its number is the first one plus one.
        assertEquals(0x80000002L, second.getSequenceNumber());
        assertEquals(0xfffe, second.getEgv());
        assertEquals(1.2, second.getRate(), 1e-9);
        assertFalse(iterator.hasNext());
    }

    @Test
    public void emptyStreamHasNoRecords() {
        assertFalse(new RecordIterator(ByteBuffer.allocate(0)).hasNext());
    }
}
