package app.util;

import java.util.Iterator;

/**
 * A source of elements to be grouped, and the key of each (see GroupingIterable).
 */
public interface KeyedSource {

    Iterator sourceIterator();

    Object keyOf(Object element);

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object dispatchCall(int code, Object... args) {
        return null;
    }
}
