/*
 * Orders objects by a primary comparator and breaks ties by a selected value in descending order.
 * compare forwards its two arguments to dispatchCompare, and only remainder 698 does the
 * comparison.
 */
package app.util;

import java.util.Comparator;

/**
 * Compares two objects with the wrapped comparator first and, when they tie,
 * compares the selector's values for them in descending order.
 */
public final class ThenByDescendingComparator<T> implements Comparator {

    public final Comparator<T> $this_thenByDescending;
    public final Comparator $comparator;
    public final Function1 $selector;

    public ThenByDescendingComparator(Comparator comparator, Comparator comparator2, Function1 function1) {
        this.$this_thenByDescending = comparator;
        this.$comparator = comparator2;
        this.$selector = function1;
    }

    private Object dispatchCompare(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 698:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                int compare = this.$this_thenByDescending.compare((T) obj, (T) obj2);
                // Passing the selector results in swapped order reverses the tie-break. For
                // example, with natural ordering and selected values 3 for obj and 5 for obj2, the
                // result compares 5 with 3 and is positive, so obj sorts after obj2.
                return compare == 0 ? this.$comparator.compare(this.$selector.invoke(obj2), this.$selector.invoke(obj)) : compare;
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The boxed result is unboxed to int. The key must reduce to 698, because a null result
        // would throw on unboxing.
        return (int) dispatchCompare(43186, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCompare(i, objArr);
    }
}
