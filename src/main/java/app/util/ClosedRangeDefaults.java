package app.util;

/**
 * What every closed range answers the same way (see {@link ClosedRangeKt}).
 */
public final class ClosedRangeDefaults {
    private ClosedRangeDefaults() {
    }

    public static <T extends Comparable<? super T>> boolean contains(ClosedRange<T> range, T value) {
        return ClosedRangeKt.contains(range, value);
    }

    public static <T extends Comparable<? super T>> boolean isEmpty(ClosedRange<T> range) {
        return ClosedRangeKt.isEmpty(range);
    }
}
