package app.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers over the app's iterables.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    /**
     * A new mutable list of the elements, in order.
     */
    public static <T> List<T> toMutableList(ValueIterable<T> iterable) {
        List<T> list = new ArrayList<>();
        Iterator<T> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
