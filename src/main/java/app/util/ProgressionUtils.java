/*
 * Computes the last value reached from start by steps of step without passing end. The int and
 * long forms follow the same steps.
 */
package app.util;

/** The last element of a progression: the last value from start by step that does not pass end. */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    public static int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // With start 1, end 11, step 3, differenceModulo gives (2 - 1) mod 3 = 1, so the
            // result is 10.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            // With a negative step the operands swap. For start 10, end 1, step -4,
            // differenceModulo(10, 1, 4) = (2 - 1) mod 4 = 1, so the result is 2.
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static long getProgressionLastElement(long start, long end, long step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static int differenceModulo(int a, int b, int c) {
        // Reduces each operand first, so the full values are never subtracted from each other.
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static long differenceModulo(long a, long b, long c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int mod(int a, int b) {
        // Floored remainder in [0, b) for positive b: -7 % 3 is -1, which becomes 2.
        int r = a % b;
        return r >= 0 ? r : r + b;
    }

    private static long mod(long a, long b) {
        long r = a % b;
        return r >= 0 ? r : r + b;
    }
}
