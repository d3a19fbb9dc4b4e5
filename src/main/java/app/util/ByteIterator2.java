/*
 * Byte iterator with an unboxed nextByte and an integer-coded dispatch hook.
 */
package app.util;

import java.util.Iterator;

public interface ByteIterator2 extends Iterator<Byte> {
    byte nextByte();

    Object dispatch(int op, Object... args);
}
