/*
 * Presents the values of a MapBase as a collection view that holds no elements itself and reads
 * and writes through to that map. Each override sends a fixed id and its arguments to
 * dispatchImpl, which takes the id modulo a value derived from SeedCipherState.get() and picks a
 * case. Keys that match nothing go to SizedCollection's dispatch. Size, emptiness, contains,
 * iteration and single removal delegate to backing, and the add cases throw. Bulk removal and
 * retention run backing's mutability check and then use the superclass versions.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;

public final class ValuesView<V> extends SizedCollection<V> {
    /**
     * Every case that reads or changes contents works through this map.
     */
    public final MapBase<?, V> backing;

    public ValuesView(MapBase<?, V> backing) {
        super();
        // A null map fails the parameter check before the field is assigned.
        Intrinsics.checkNotNullParameter(backing, UdpConnection.decode("", ((short) (SeedCipherState.get() ^ 5050)), ((short) (SeedCipherState.get() ^ 26924))));
        this.backing = backing;
    }

    @Override // SizedCollection
    public boolean add(V element) {
        return ((Boolean) this.dispatchImpl(504954, element));
    }

    @Override // SizedCollection
    public boolean addAll(Collection<? extends V> collection) {
        return ((Boolean) this.dispatchImpl(106633, collection));
    }

    @Override // SizedCollection
    public void clear() {
        this.dispatchImpl(85637, new Object[0]);
    }

    @Override // SizedCollection
    public boolean contains(Object element) {
        return ((Boolean) this.dispatchImpl(420303, element));
    }

    // Maps an encoded call id to the collection operation it stands for.
    private Object dispatchImpl(int id, Object... args) {
        int seed;
        // result starts as null, which is what the clear case returns.
        Object result = null;
        seed = SeedCipherState.get();
        int key = id % (0xc90034ea ^ seed);
        switch(key) {
            case 1: {
                result = Integer.valueOf(this.backing.size());
                break;
            }
            case 2: {
                result = this.backing;
                break;
            }
            case 409: {
                Object element = args[0];
                // The element is read but ignored; this case throws for every element, null
                // included.
                throw new UnsupportedOperationException();
            }
            case 413: {
                Collection collection = (Collection) args[0];
                int first = ConstantSourceF.get();
                int second = ConstantSourceF.get();
                // The null check runs before the throw, so a null collection gets the
                // null-parameter error rather than UnsupportedOperationException.
                Intrinsics.checkNotNullParameter(collection, CodecKt.decodeString("", ((short) ((first | 0x75c9) & (~first | ~30153))), ((short) (~28720 & second | ~second & 0x7030))));
                throw new UnsupportedOperationException();
            }
            case 661: {
                // Clearing the view clears the backing map itself, so its entries are removed
                // along with the values.
                this.backing.clear();
                return result;
            }
            case 734: {
                // Membership is tested against the map's values, not its keys.
                result = Boolean.valueOf(this.backing.containsValue(args[0]));
                break;
            }
            case 2411: {
                result = Boolean.valueOf(this.backing.isEmpty());
                break;
            }
            case 2525: {
                result = this.backing.valuesIterator$kotlin_stdlib();
                break;
            }
            case 3595: {
                // The cast to V is unchecked, so any object is passed on to removeValue.
                result = Boolean.valueOf(this.backing.removeValue$kotlin_stdlib((V) args[0]));
                break;
            }
            case 3603: {
                Collection collection = (Collection) args[0];
                int seedValue = ConstantSourceF.get();
                short mask = (short) (~9621 & seedValue | ~seedValue & 0x2595);
                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int index = 0;
                // Decodes the parameter name one code point at a time.
                while(iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.getIndex(codePoint);
                    // (mask | index) & (~mask | ~index) equals mask XOR index; for example mask 5
                    // and index 3 give 6.
                    int offset = (mask | index) & (~mask | ~index);
                    codePoints[index] = codec.getChar((offset & value) + (offset | value));
                    // (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) is
                    // always a + b; for example index 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                Intrinsics.checkNotNullParameter(collection, new String(codePoints, 0, index));
                // The mutability check on backing runs before the superclass removeAll does any
                // work.
                this.backing.checkIsMutable$kotlin_stdlib();
                result = Boolean.valueOf(super.removeAll(collection));
                break;
            }
            case 3704: {
                Collection collection = (Collection) args[0];
                short mask = (short) (SeedSource.get() ^ 0xffffffb8);
                int seedValue = SeedSource.get();
                Intrinsics.checkNotNullParameter(collection, CompatUtils.decode("", mask, ((short) ((seedValue | 0xffff8034) & (~seedValue | ~-32716)))));
                // The mutability check on backing must run before the superclass retainAll does
                // any work.
                this.backing.checkIsMutable$kotlin_stdlib();
                result = Boolean.valueOf(super.retainAll(collection));
                break;
            }
            default: {
                // The superclass receives the reduced key, not the original id.
                return super.dispatch(key, args);
            }
        }
        return result;
    }

    public final MapBase<?, V> getBacking() {
        // Returns the same map stored in the field, through the case that yields this.backing.
        return ((MapBase) this.dispatchImpl(408949, new Object[0]));
    }

    @Override // SizedCollection
    public int getSize() {
        // intValue throws NullPointerException if the reduced id reaches a case that yields null.
        return ((Integer) this.dispatchImpl(69044, new Object[0])).intValue();
    }

    @Override // SizedCollection
    public boolean isEmpty() {
        return ((Boolean) this.dispatchImpl(273272, new Object[0]));
    }

    @Override // SizedCollection
    public Iterator<V> iterator() {
        // The iterator comes from backing's values iterator, so it walks the map's values
        // directly.
        return ((Iterator) this.dispatchImpl(23769, new Object[0]));
    }

    @Override // SizedCollection
    public boolean remove(Object element) {
        return ((Boolean) this.dispatchImpl(109815, element));
    }

    @Override // SizedCollection
    public boolean removeAll(Collection<? extends Object> collection) {
        return ((Boolean) this.dispatchImpl(385995, collection));
    }

    @Override // SizedCollection
    public boolean retainAll(Collection<? extends Object> collection) {
        return ((Boolean) this.dispatchImpl(99302, collection));
    }

    @Override // SizedCollection
    public Object dispatch(int id, Object... args) {
        // Outside callers enter with a raw id, which is reduced and matched like the view's own
        // calls.
        return dispatchImpl(id, args);
    }
}
