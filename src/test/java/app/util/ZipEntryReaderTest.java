package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// The zip64 extra record of a central directory entry: it holds the fields whose regular
// header value is the 0xffffffff marker, in order; the other fields keep their header value.
public class ZipEntryReaderTest {

    @Test
    public void fieldsWithoutTheMarkerKeepTheirHeaderValue() {
        LongBox offset = new LongBox();
        offset.element = 0xffffffffL;
        LongBox size = new LongBox();
        size.element = 1234L;
        LongBox headerOffset = new LongBox();
        headerOffset.element = 5678L;

        new ZipEntryReader(new BooleanValue(), 8L, offset, () -> 0x1_0000_0000L, size, headerOffset).invoke(1, 8L);

        assertEquals(0x1_0000_0000L, offset.element);
        assertEquals(1234L, size.element);
        assertEquals(5678L, headerOffset.element);
    }
}
