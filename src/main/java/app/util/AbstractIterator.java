/*
 * Runs the subclass's computeNext through a four-state machine kept in state. hasNext computes at
 * most one element ahead and caches it in nextValue, and next hands that element over and clears
 * the cache.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator whose subclass computes each next element on demand: computeNext() either hands
 * it on through setNext or ends the iteration through done().
 */
public abstract class AbstractIterator<T> implements Iterator<T> {

    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private int state = NOT_READY;
    private T nextValue;

    protected abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == FAILED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (state == DONE) {
            return false;
        }
        if (state == READY) {
            return true;
        }
        // Set before computing: a computeNext that calls neither setNext nor done, or that throws,
        // leaves FAILED behind, and every later hasNext then throws.
        state = FAILED;
        computeNext();
        return state == READY;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Back to NOT_READY so the next hasNext computes a fresh element instead of returning this
        // one again.
        state = NOT_READY;
        return nextValue;
    }

    protected void setNext(T value) {
        nextValue = value;
        state = READY;
    }

    protected void done() {
        state = DONE;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
