package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// The size a string field takes: its length as a varint, then its encoded bytes, as writeString writes them.
public class CodedByteOutputStreamTest {

    @Test
    public void aStringsSizeCountsItsEncodedBytes() {
        String text = "5 \u00b5g";
        assertEquals(1 + text.getBytes().length, CodedByteOutputStream.computeStringSize(text));
    }
}
