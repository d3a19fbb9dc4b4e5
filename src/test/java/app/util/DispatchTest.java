/*
 * Checks that CharIterator's default methods, built on nextChar, give their results through the
 * dispatch, and that KeyTable's table has its expected size and last entry.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

// The obfuscated dispatch: a public method reaches its switch case only when the value
// classes give the modulus 5311.
public class DispatchTest {
    /**
     * An endless iterator that always returns 'x', so nextCharacter and next can be compared with
     * a known boxed value.
     */
    private final CharIterator iterator = new CharIterator() {
        @Override
        public boolean hasNext() {
            return true;
        }

        @Override
        public char nextChar() {
            return 'x';
        }
    };

    @Test
    public void publicMethodsReachTheirCases() {
        assertEquals(Character.valueOf('x'), iterator.nextCharacter());
        assertEquals(Character.valueOf('x'), iterator.next());
        // remove is expected to be refused with UnsupportedOperationException rather than reach
        // nextChar.
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void keyTableIsBuiltFromTheTableSeed() {
        // The table is expected to hold 46 entries, so index 45 is its last.
        assertEquals(46, KeyTable.table.length);
        assertEquals(13553, KeyTable.table[45]);
        assertEquals("", KeyTable.decodeStringA("", (short) 7));
    }
}
