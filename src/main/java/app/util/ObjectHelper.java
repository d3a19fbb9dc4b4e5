/*
 * Equality that counts two nulls as equal, and a hash of several values combined through
 * Arrays.hashCode.
 */
package app.util;

import java.util.Arrays;

/** Null-safe equality and hashing of objects. */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static boolean equals(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
