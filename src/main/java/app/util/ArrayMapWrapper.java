/*
 * Presents the entries of an ArrayMapBase through the ObservableList interface by forwarding each
 * supported operation to the wrapped delegate and reading its mArray and mSize fields directly.
 * Map access and value replacement are not supported and throw UnsupportedOperationException.
 * invokeDispatch maps a reduced numeric id onto these same methods and passes every other id to
 * the superclass.
 */
package app.util;

import java.util.Map;

// An ObservableList backed by the entries of an ArrayMapBase.
public class ArrayMapWrapper extends ObservableList {
    public final ArrayMapBase delegate;

    public ArrayMapWrapper(ArrayMapBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    protected Map getMap() {
        throw new UnsupportedOperationException(MessageCipher.decodeTwoKeys("",
                (short) (ClassHashes.slot() ^ 0xffffe76e),
                (short) (ClassHashes.slot() ^ 0xffffa8ed)));
    }

    @Override
    protected Object getEntry(int index, int offset) {
        // The offset argument is not used; the element is read straight from the delegate's
        // backing array at index, so only indexes below the delegate's mSize refer to real
        // entries.
        return (Object) delegate.mArray[index];
    }

    @Override
    public void removeAt(int index) {
        delegate.removeAt(index);
    }

    @Override
    protected Object setValueAt(int index, Object value) {
        throw new UnsupportedOperationException(KeyTable.decode("",
                (short) (KeySalt.value() ^ 0x70b9)));
    }

    @Override
    protected int indexOfKey(Object key) {
        return delegate.indexOf(key);
    }

    @Override
    public int indexOf(Object value) {
        return delegate.indexOf(value);
    }

    // Gets the number of entries in this list.
    @Override
    public int size() {
        return delegate.mSize;
    }

    // Adds the key to the delegate; the value is ignored.
    @Override
    protected void put(Object key, Object value) {
        delegate.add(key);
    }

    @Override
    public Object invokeDispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from SeedCipherState, and the remainder selects
        // the operation; any remainder not listed is forwarded to the superclass as the reduced
        // value, not the original id.
        int key = id % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 1:
                clear();
                return null;
            case 2:
                // Index arguments must arrive as boxed Integers; an argument of another type
                // throws ClassCastException.
                return getEntry((Integer) args[0], (Integer) args[1]);
            case 3:
                return getMap();
            case 4:
                return size();
            case 5:
                return indexOfKey(args[0]);
            case 6:
                return indexOf(args[0]);
            case 7:
                put(args[0], args[1]);
                return null;
            case 8:
                removeAt((Integer) args[0]);
                return null;
            case 9:
                return setValueAt((Integer) args[0], args[1]);
            default:
                return super.invokeDispatch(key, args);
        }
    }
}
