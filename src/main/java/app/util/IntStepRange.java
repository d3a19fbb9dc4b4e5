/*
 * Fixes the end of the progression at construction, so iteration can stop when a value equals last
 * instead of comparing it against a bound.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The ints from first towards last by step. last is the last value the step
 * reaches, so a range whose end is not on a step ends short of it.
 */
public class IntStepRange implements Iterable<Integer> {

    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int start, int endInclusive, int step) {
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    /**
     * Java's % keeps the sign of a, and adding b brings a negative remainder into 0..b-1; for
     * example, mod(-7, 3) is -1 + 3 = 2.
     */
    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    /**
     * Moves end back to the last value reachable from start. With start 1, end 10 and step 4, the
     * result is 10 - mod(2 - 1, 4) = 9, giving 1, 5, 9. A start at or past end returns end as is.
     */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private boolean hasNext = !isEmpty();
            // For an empty range, hasNext is already false, so next is never read.
            private int next = hasNext ? first : last;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                int value = next;
                // Stopping on equality works because last is always reachable, and it never adds
                // step past last, so there is no overflow when last is Integer.MAX_VALUE.
                if (value == last) {
                    hasNext = false;
                } else {
                    next += step;
                }
                return value;
            }
        };
    }
}
