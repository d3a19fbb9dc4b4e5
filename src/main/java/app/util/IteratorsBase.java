/*
 * Adapts an Enumeration to an Iterator by forwarding hasNext and next. remove keeps Iterator's
 * default, which throws UnsupportedOperationException.
 */
package app.util;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Iterator helpers.
 */
class IteratorsBase {

    // An iterator over the elements of an enumeration.
    public static <T> Iterator<T> iterator(Enumeration<T> enumeration) {
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }

            @Override
            public T next() {
                // Past the end, nextElement throws NoSuchElementException, which is what
                // Iterator's contract expects.
                return enumeration.nextElement();
            }
        };
    }
}
