/*
 * Contract for testing whether an int lies in a range, plus a generic integer-selected dispatch.
 */
package app.util;

public interface RangeChecker {
    Object dispatch(int i, Object... objArr);

    boolean isInRange(int i);
}
