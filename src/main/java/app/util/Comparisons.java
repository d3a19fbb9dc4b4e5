package app.util;

import java.util.Comparator;

/** The comparisons that SelectingComparator picks between: as given, reversed, or by a chain of selectors. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareWith(Comparator comparator, Object first, Object second) {
        return comparator.compare(first, second);
    }

    public static int compareReversed(Comparator comparator, Object first, Object second) {
        return comparator.compare(second, first);
    }

    // The first selector whose values differ decides.
    public static int compareChain(UnaryFunction[] selectors, Object first, Object second) {
        for (UnaryFunction selector : selectors) {
            int result = ComparatorUtils.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
