package app.util;

/**
 * The bounds a record's value must keep; each check throws IllegalArgumentException naming the
 * field when the value is out of them.
 */
public final class RangeChecks {

    private RangeChecks() {
    }

    public static void requireNonNegative(double value, String name) {
        if (!(value >= 0.0d)) {
            throw new IllegalArgumentException(name + " must not be negative");
        }
    }

    public static <T extends Comparable<? super T>> void requireNotLess(T value, T other, String name) {
        if (value.compareTo(other) < 0) {
            throw new IllegalArgumentException(name + " must not be less than " + other + ", currently " + value + ".");
        }
    }

    public static <T extends Comparable<? super T>> void requireNotMore(T value, T other, String name) {
        if (value.compareTo(other) > 0) {
            throw new IllegalArgumentException(name + " must not be more than " + other + ", currently " + value + ".");
        }
    }
}
