package app.util;

import java.util.Iterator;

/**
 * An iterator over booleans that hands them out unboxed through nextBoolean(); it cannot remove.
 */
public abstract class BooleanIterator implements Iterator<Boolean> {

    public abstract boolean nextBoolean();

    @Override
    public final Boolean next() {
        return nextBoolean();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
