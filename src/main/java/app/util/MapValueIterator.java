/*
 * Walks a map's values in index order for Iterator use. next passes a fixed selector to dispatch,
 * which reduces it modulo a key from DispatchKey and, on the matching remainder, advances the
 * inherited index and reads that value slot; other remainders, and public invoke calls, go on to
 * the base class's invoke.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapValueIterator<K, V> extends MapIteratorBase<K, V> implements Iterator<V>, IteratorMarker {
    public MapValueIterator(MapBase<K, V> map) {
        super(map);
        int key = ShiftSource.value();
        int key2 = ShiftSource.value();
        // Rejects a null map, naming the parameter with a string built from two ShiftSource keys.
        Intrinsics.checkNotNullParameter(map, BinaryUtils.decode("", (short) ~(key ^ 0x7bc3), (short) ~(key2 ^ 0x1615)));
    }

    private Object dispatch(int i, Object... objArr) {
        Object obj;
        int selector = i % (0xc90034ea ^ DispatchKey.value());
        switch (selector) {
            case 2684:
                // Reading past the map's length throws NoSuchElementException, as the Iterator
                // contract requires.
                if (getIndex$kotlin_stdlib() >= MapBase.access$getLength$p(getMap$kotlin_stdlib())) {
                    throw new NoSuchElementException();
                }
                setIndex$kotlin_stdlib(getIndex$kotlin_stdlib() + 1);
                // lastIndex records the slot this call returns: from index 3 the index becomes 4,
                // lastIndex 3, and values[3] is returned, with initNext running only after the
                // read.
                setLastIndex$kotlin_stdlib(getIndex$kotlin_stdlib() - 1);
                Object[] access$getValuesArray$p = MapBase.access$getValuesArray$p(getMap$kotlin_stdlib());
                Intrinsics.checkNotNull(access$getValuesArray$p);
                obj = access$getValuesArray$p[getLastIndex$kotlin_stdlib()];
                initNext$kotlin_stdlib();
                break;
            default:
                return super.invoke(selector, objArr);
        }
        return obj;
    }

    @Override
    public V next() {
        return (V) dispatch(523162, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
