package app.util;

import java.util.Arrays;
import java.util.List;

/** Makes read-only lists. */
public final class ListFactory {
    private ListFactory() {
    }

    /** A fixed-size list of the given elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Arrays.asList(elements);
    }
}
