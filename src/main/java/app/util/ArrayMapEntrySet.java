/*
 * Presents the key/value rows of an ObservableList as a Set of Map.Entry objects. Each public
 * method passes a fixed call id, plus its arguments, to the private dispatcher, and the dispatcher
 * runs the matching case. Reads and bulk puts work directly on the list given to the constructor,
 * and several cases throw UnsupportedOperationException.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMapEntrySet implements Set {

    /**
     * Backing store shared with the caller; the set holds no entries of its own, so every query
     * reads the list at the time of the call.
     */
    public final ObservableList list;

    public ArrayMapEntrySet(ObservableList list) {
        this.list = list;
    }

    @Override
    public boolean add(Object entry) {
        return (boolean) dispatch(319069, entry);
    }

    @Override
    public boolean addAll(final Collection c) {
        return (boolean) dispatch(276585, c);
    }

    @Override
    public void clear() {
        dispatch(149369);
    }

    @Override
    public boolean contains(Object obj) {
        return (boolean) dispatch(181308, obj);
    }

    @Override
    public boolean containsAll(Collection c) {
        return (boolean) dispatch(149446, c);
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) dispatch(181567, object);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(166864);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) dispatch(262650);
    }

    @Override
    public Iterator iterator() {
        return (Iterator) dispatch(289319);
    }

    @Override
    public boolean remove(final Object object) {
        return (boolean) dispatch(269145, object);
    }

    @Override
    public boolean removeAll(final Collection c) {
        return (boolean) dispatch(508148, c);
    }

    @Override
    public boolean retainAll(final Collection c) {
        return (boolean) dispatch(354230, c);
    }

    @Override
    public int size() {
        return (int) dispatch(423817);
    }

    @Override
    public Object[] toArray() {
        return (Object[]) dispatch(328363);
    }

    @Override
    public Object[] toArray(final Object[] a) {
        // The array is wrapped in its own Object[] so the varargs call passes it as a single
        // argument instead of spreading its elements.
        return (Object[]) dispatch(376164, new Object[]{a});
    }

    /**
     * Lets outside code reach any case of the dispatcher by its raw call id.
     */
    public Object invoke(int method, Object... arguments) {
        return dispatch(method, arguments);
    }

    // Each call id is reduced by a runtime key to select its case
    private Object dispatch(int method, Object... arguments) {
        // The divisor comes from SwitchKey.value(), so a case label matches only for ids that
        // reduce to it; an id matching no case returns null.
        switch (method % (0xc90034ea ^ SwitchKey.value())) {
            case 409:
                Map.Entry entry = (Map.Entry) arguments[0];
                throw new UnsupportedOperationException();
            case 413:
                Collection c = (Collection) arguments[0];
                // Size is sampled first because the result is true only when the list's size
                // differs after all the puts; puts that leave the size unchanged report false.
                int oldSize = list.size();
                for (Map.Entry added : (Collection<Map.Entry>) c) {
                    list.put(added.getKey(), added.getValue());
                }
                return oldSize != list.size();
            case 661:
                list.clear();
                return null;
            case 734:
                Object obj = (Object) arguments[0];
                // Objects that are not Map.Entry can never be members, so they return false
                // without touching the list.
                if (!(obj instanceof Map.Entry))
                    return false;

                Map.Entry entry0 = (Map.Entry) obj;
                // A negative index means the key is absent; otherwise column 1 of that row is
                // compared with ObjectUtils.equal, e.g. key k at row 2 matches only if get(2, 1)
                // equals the entry's value.
                int index = list.indexOfKey(entry0.getKey());
                return index >= 0 && ObjectUtils.equal(list.get(index, 1), entry0.getValue());
            case 738:
                Collection c3 = (Collection) arguments[0];
                // Stops at the first element not contained; an empty collection yields true.
                for (Object o : c3) {
                    if (!contains(o)) {
                        return false;
                    }
                }
                return true;
            case 993:
                Object o3 = (Object) arguments[0];
                return ObservableList.equalsSet(this, o3);
            case 2223:
                int result = 0;
                // Sums key-hash XOR value-hash over every row, with null counting as 0, which
                // matches the Map.Entry hash contract; e.g. rows (k1,v1) and (k2,null) give
                // (h(k1)^h(v1)) + h(k2), and addition keeps the result independent of row order.
                for (int x = list.size() - 1; x >= 0; x--) {
                    Object key = list.get(x, 0);
                    Object value = list.get(x, 1);
                    result += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
                }
                return result;
            case 2411:
                return list.size() == 0;
            case 2525:
                // Each call builds a new MapEntryIterator over the backing list.
                return new MapEntryIterator(list);
            case 3595:
                Object o1 = (Object) arguments[0];
                throw new UnsupportedOperationException();
            case 3603:
                Collection c1 = (Collection) arguments[0];
                throw new UnsupportedOperationException();
            case 3704:
                Collection c2 = (Collection) arguments[0];
                throw new UnsupportedOperationException();
            case 4248:
                return list.size();
            case 4392:
                throw new UnsupportedOperationException();
            case 4394:
                Object[] a = (Object[]) arguments[0];
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
