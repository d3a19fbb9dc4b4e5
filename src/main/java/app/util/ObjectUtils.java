/*
 * equal forwards to areEqual: the same reference, two nulls included, is equal; otherwise the
 * first value's equals decides.
 */
package app.util;

/** Null-safe equality of objects. */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
