/*
 * Supplies an iterator over values of T and an opcode dispatch entry.
 */
package app.util;

import java.util.Iterator;

public interface ValueIterable<T> {
    Object dispatch(int n, Object... objects);

    Iterator<T> iterator();
}
