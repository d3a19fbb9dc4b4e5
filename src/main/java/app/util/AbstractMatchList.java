package app.util;

import java.util.AbstractCollection;

/**
 * The read-only collection of a match's groups, whose size is given by getSize().
 */
public abstract class AbstractMatchList extends AbstractCollection<RangedValue> {

    protected AbstractMatchList() {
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
