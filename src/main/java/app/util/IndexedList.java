package app.util;

import java.util.RandomAccess;

/**
 * Marks a list whose elements are reached by index in constant time.
 */
public interface IndexedList extends RandomAccess {
}
