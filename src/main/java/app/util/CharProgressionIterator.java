/*
 * Hands out chars one by one, with a boolean flag marking the end.
 */
package app.util;

import java.util.NoSuchElementException;

/**
 * Iterates over a progression of chars from first towards last by step (negative steps count
 * down).
 */
public final class CharProgressionIterator extends CharIterator {
    private final int step;
    private final int finalElement;
    private boolean hasNext;
    private int next;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = last;
        // The progression is empty when the step points away from last. For example, 'c' to 'a' by
        // 1 yields nothing.
        this.hasNext = step > 0 ? first <= last : first >= last;
        // When the progression is empty, next is parked on finalElement, so the first nextChar
        // throws.
        this.next = this.hasNext ? first : this.finalElement;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        // Reaching last yields it once and then clears hasNext. For example, 'a' to 'e' by 2
        // yields a, c, e.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            // The step is added in int, and the value is cast back to char only on return.
            this.next += this.step;
        }
        return (char) value;
    }
}
