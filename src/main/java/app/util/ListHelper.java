package app.util;

import java.util.List;

/**
 * Helpers for the lists of repeated message fields.
 */
public final class ListHelper {

    private ListHelper() {
    }

    // Appends values to list; a null value fails and leaves the list as it was.
    public static <T> void addAll(Iterable<? extends T> values, List<? super T> list) {
        int begin = list.size();
        for (T value : values) {
            if (value == null) {
                int index = list.size() - begin;
                list.subList(begin, list.size()).clear();
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
        }
    }
}
