/*
 * Yields first, first+step and so on, and stops after finalElement. The end is found by equality,
 * so last must be reachable from first in whole steps.
 */
package app.util;

import java.util.NoSuchElementException;

/** Iterates over a progression of longs from first towards last by step (negative steps count down). */
public final class ProgressionIterator extends LongIterator {
    private final long step;
    private final long finalElement;
    private boolean hasNext;
    private long next;

    public ProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        // An empty range, such as first 5, last 3, step 1, starts with hasNext false, so nextLong
        // throws.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = this.hasNext ? first : this.finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public long nextLong() {
        long value = next;
        // With first 1, last 5, step 2 it returns 1, 3, 5. On 5 it clears hasNext instead of
        // stepping past last.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
