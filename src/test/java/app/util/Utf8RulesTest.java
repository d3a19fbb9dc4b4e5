/*
 * Checks Utf8Utils against the JDK's own UTF-8 encoding. The sample text round-trips through
 * encode and decode, malformed sequences are refused, and partialStateBytes carries an unfinished
 * character from one chunk of bytes into the next.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

// The UTF-8 rules that the message code reads and writes its string fields by.
public class Utf8RulesTest {
    /**
     * The characters take 1, 2, 3 and 4 bytes in UTF-8; the last is a surrogate pair in Java, so
     * encodedLength must count the pair as one four-byte character.
     */
    private static final String TEXT = "mg/dL \u00b5 \u2192 \ud83d\ude00";

    @Test
    public void textGoesThroughEncodeAndDecodeUnchanged() {
        byte[] expected = TEXT.getBytes(StandardCharsets.UTF_8);
        // The buffer is sized to the JDK's byte count, so encodeBytes must fill it exactly.
        byte[] out = new byte[expected.length];

        assertEquals(expected.length, Utf8Utils.encodedLength(TEXT));
        assertEquals(expected.length, Utf8Utils.encodeBytes(TEXT, out, 0, out.length));
        assertArrayEquals(expected, out);
        assertEquals(TEXT, Utf8Utils.decodeUtf8(out, 0, out.length));
        assertTrue(Utf8Utils.isValid(out));
    }

    @Test
    public void malformedBytesAreRejected() {
        // an overlong form, a lone continuation byte, an encoded surrogate
        assertFalse(Utf8Utils.isValid(new byte[] {(byte) 0xc0, (byte) 0x80}));
        assertFalse(Utf8Utils.isValid(new byte[] {'a', (byte) 0x80}));
        assertFalse(Utf8Utils.isValid(new byte[] {(byte) 0xed, (byte) 0xa0, (byte) 0x80}));
        // The two bytes begin a three-byte character and stop short of it, so decodeUtf8 throws
        // instead of returning partial text.
        assertThrows(InvalidInputException.class, () -> Utf8Utils.decodeUtf8(new byte[] {(byte) 0xe2, (byte) 0x86}, 0, 2));
    }

    @Test
    public void aCharacterSplitBetweenChunksIsCheckedAcrossThem() {
        byte[] bytes = "\u2192".getBytes(StandardCharsets.UTF_8);

        // After the first byte of the three-byte arrow, the state is neither 0 (complete) nor -1
        // (malformed). Feeding the remaining two bytes with that state returns 0, and feeding
        // ASCII instead returns -1.
        int state = Utf8Utils.partialStateBytes(0, bytes, 0, 1);
        assertNotEquals(0, state);
        assertNotEquals(-1, state);
        assertEquals(0, Utf8Utils.partialStateBytes(state, bytes, 1, 3));
        assertEquals(-1, Utf8Utils.partialStateBytes(state, new byte[] {'x', 'y'}, 0, 2));
    }

    @Test
    public void anUnpairedSurrogateCannotBeWritten() {
        assertThrows(IllegalArgumentException.class, () -> Utf8Utils.encodeBytes("a\ud83d", new byte[8], 0, 8));
    }
}
