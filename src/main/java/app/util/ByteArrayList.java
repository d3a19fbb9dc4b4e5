/*
 * Presents the contents of a ByteStore as a random-access List of byte arrays, so ordinary list
 * code can read and edit it. Each AbstractList override passes a fixed call id to one private
 * dispatcher. The dispatcher reduces the id modulo a key computed at runtime from SeedCipherState
 * and branches on the remainder. The branches read, insert, replace or remove an element, or
 * report the size. The branches that change the list bump modCount, so iterators inherited from
 * AbstractList can detect concurrent changes. A remainder with no branch yields null.
 */
package app.util;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ByteArrayList extends AbstractList<byte[]> implements RandomAccess {

    /**
     * Backing store, exposed through this public field; the list keeps no elements of its own.
     */
    public final ByteStore byteStore;

    public ByteArrayList(ByteStore byteStore) {
        this.byteStore = byteStore;
    }

    @Override
    public byte[] get(int index) {
        return (byte[]) dispatchInternal(362259, index);
    }

    @Override
    public byte[] set(int index, byte[] newValue) {
        return (byte[]) dispatchInternal(157813, index, newValue);
    }

    @Override
    public void add(int index, byte[] newValue) {
         dispatchInternal(48195, index, newValue);
    }

    @Override
    public byte[] remove(int index) {
        return (byte[]) dispatchInternal(3588, index);
    }

    @Override
    public int size() {
        return (Integer) dispatchInternal(530037);
    }

    private Object dispatchInternal(int i, Object... args) {
        // The key depends on SeedCipherState.nextSeed(), so the branch a given id reaches is fixed
        // only once that seed is.
        int index = i % (0xc90034ea ^ SeedCipherState.nextSeed());
        Object result = null;
        switch(index) {
            case 396: {
                int position = (Integer) args[0];
                byte[] element = (byte[]) args[1];
                ByteStore.access$200(this.byteStore, position, element);
                // Counted as a structural change, so an open iterator from AbstractList fails fast
                // after the insert.
                this.modCount++;
                break;
            }
            case 1111: {
                int position = (Integer) args[0];
                result = this.byteStore.getByteArray(position);
                break;
            }
            case 3588: {
                int position = (Integer) args[0];
                // The store hands back the removed entry as a String, and access$100 turns it into
                // the value returned to the caller.
                String removed = this.byteStore.remove(position);
                ++this.modCount;
                result = ByteStore.access$100(removed);
                break;
            }
            case 3794: {
                int position = (Integer) args[0];
                byte[] element = (byte[]) args[1];
                // access$000 writes the new element and returns the old entry, which is converted
                // the same way as on removal.
                Object previous = ByteStore.access$000(this.byteStore, position, element);
                ++this.modCount;
                result = ByteStore.access$100(previous);
                break;
            }
            case 4248:
                result = this.byteStore.size();
                break;
            default:
                // No branch matches, so null goes back to the typed caller as is.
                return null;
        }

        return result;
    }

    /**
     * Public route into the same dispatcher, for ids that arrive from other classes.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
