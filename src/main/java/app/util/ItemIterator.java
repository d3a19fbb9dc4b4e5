package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the items of an ObservableList.
 *
 * @param <T>
 *            the type of the items
 */
public final class ItemIterator<T> implements Iterator<T> {
    public final ObservableList list;
    public int index;
    public int size;
    public final int kind;
    public boolean canRemove;

    public ItemIterator(final ObservableList l, final int kind) {
        list = l;
        canRemove = false;
        this.kind = kind;
        size = l.size();
    }

    // Routes each call by its code reduced with the runtime seed.
    private Object dispatchSimulated(int match, Object... args) {
        Object result = null;
        switch (match % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2176:
                result = index < size;
                break;
            case 2684: {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Get the next element of the list
                result = list.itemAt(index, kind);
                index++;
                // Enable remove option after the next method is called
                canRemove = true;
                break;
            }
            case 3591: {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                index--;
                size--;
                canRemove = false;
                list.removeAt(index);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatchSimulated(23420);
    }

    @Override
    public T next() {
        return (T) dispatchSimulated(305411);
    }

    @Override
    public void remove() {
        dispatchSimulated(348806);
    }

    public Object invoke(int match, Object... args) {
        return dispatchSimulated(match, args);
    }
}
