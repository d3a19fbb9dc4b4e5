package app.util;

import java.util.AbstractList;

/** A list that can be changed, its size and removal by index given by getSize and removeAt. */
public abstract class MutableListBase<E> extends AbstractList<E> {
    public abstract int getSize();

    public abstract E removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    public Object dispatchAny(int code, Object... args) {
        return null;
    }
}
