package app.util;

import java.util.AbstractSet;

/**
 * A mutable set whose size is given by getSize(); subclasses take the indexed calls through
 * dispatch.
 */
public abstract class AbstractKeySet<E> extends AbstractSet<E> {

    protected AbstractKeySet() {
        super();
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
