/*
 * Joins two FilterPredicate instances into one whose test uses the or-combination when mode is
 * nonzero and the and-combination when mode is zero.
 */
package app.util;

public final class ConditionalPredicate implements FilterPredicate {
    public final int mode;
    public final FilterPredicate first;
    public final FilterPredicate second;

    public ConditionalPredicate(FilterPredicate first, FilterPredicate second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        int i = this.mode;
        FilterPredicate a = this.first;
        FilterPredicate b = this.second;

        // Any nonzero mode, such as 1 or -1, selects orTest; only 0 selects andTest.
        return i != 0
                ? FilterPredicate.orTest(a, b, value)
                : FilterPredicate.andTest(a, b, value);
    }
}
