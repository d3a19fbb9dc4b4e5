package app.util;

/**
 * Static helpers of half-open ranges: a range holds the values from its start up to, not
 * including, its end, and is empty when its start is not below its end.
 */
public final class _Ranges extends _Ranges2 {
    private _Ranges() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean contains(HalfOpenRange range, Comparable value) {
        return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndExclusive()) < 0;
    }

    public static <T extends Comparable<? super T>> boolean isEmpty(HalfOpenRange<T> range) {
        return range.getStart().compareTo(range.getEndExclusive()) >= 0;
    }
}
