/*
 * Comparator that uses a wrapped comparator first and, only on a tie, compares the values the
 * selector extracts from both items. It implements raw Comparator, so compare accepts Object and
 * casts.
 */
package app.util;

import java.util.Comparator;

/** Compares with the given comparator and, on a tie, by the selected value. */
public final class ThenByComparator<T> implements Comparator {

    public final Comparator<T> $this_thenBy;
    public final Function1<T, Comparable<?>> $selector;

    public ThenByComparator(Comparator<T> comparator, Function1<? super T, ? extends Comparable<?>> selector) {
        this.$this_thenBy = comparator;
        // Narrows the selector's wildcard types so invoke returns a Comparable.
        this.$selector = (Function1<T, Comparable<?>>) (Function1) selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Arguments of the wrong type fail here with ClassCastException.
        int r = $this_thenBy.compare((T) first, (T) second);
        if (r == 0) {
            r = ComparatorUtils.compareValues((Comparable) $selector.invoke((T) first),
                    (Comparable) $selector.invoke((T) second));
        }
        return r;
    }
}
