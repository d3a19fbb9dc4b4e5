/*
 * Bidirectional list iterator over a ReadOnlyList that tracks its position through the index
 * inherited from IndexedIterator. Each public method passes a fixed op number to handle, which
 * reduces it modulo a value from SeedCipherState and picks a case. The cases are index queries, a
 * backward step, two writes that throw UnsupportedOperationException, or a fallback to the
 * superclass call.
 */
package app.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListItr extends IndexedIterator implements ListIterator {
    /**
     * Read by the backward step to fetch the element at the new index.
     */
    public final ReadOnlyList list2;

    private Object handle(int op, Object... args) {
        int code = op % (0xc90034ea ^ SeedCipherState.next());
        switch (code) {
            // Write cases throw UnsupportedOperationException with a message decoded from salted
            // key values instead of changing the list.
            case 399: {
                Object element = args[0];
                int salt = SaltSource.value();
                String message = NameDecoder.decodeKeyed("",
                        (short) (~-1965 & salt | ~salt & ~0x7ac), (short) (SaltSource.value() ^ 0xffffbfc0));
                throw new UnsupportedOperationException(message);
            }
            case 2188:
                return this.getIndex() > 0;
            case 2691:
                return this.getIndex();
            case 3333:
                // hasPrevious goes back through handle, so this check depends on its op reducing
                // to the index-above-zero case.
                if (!this.hasPrevious()) {
                    throw new NoSuchElementException();
                } else {
                    ReadOnlyList target = this.list2;
                    int current = this.getIndex();
                    // current | 0xffffffff is always -1, so this sets the index to current - 1:
                    // index 3 becomes 2, and the element at 2 is returned.
                    this.setIndex((current & ~0) + (current | 0xffffffff));
                    return target.get(this.getIndex());
                }
            case 3335: {
                int current = this.getIndex();
                // Same arithmetic without moving the index: index 0 gives -1, the value
                // ListIterator expects before the first element.
                return (current & ~0) + (current | 0xffffffff);
            }
            case 3797: {
                Object element = args[0];
                short key = (short) (SeedCipherState.next() ^ 0x245e);
                int[] decoded = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int count = 0;

                while (codePoints.hasMore()) {
                    int codePoint = codePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int addend = codec.mask(codePoint);
                    // (key & count) + (key | count) equals key + count; for example, key 6 and
                    // count 3 give 2 + 7 = 9.
                    int sum = (key & count) + (key | count);

                    // adds addend to sum by carry propagation
                    while (addend != 0) {
                        // Trace of 5 + 3: partial 6 with carry 2, then 4 with carry 4, then 0 with
                        // carry 8, then 8 with carry 0, which ends the loop with 8.
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }

                    decoded[count] = codec.encode(sum);
                    count++;
                }

                String message = new String(decoded, 0, count);
                throw new UnsupportedOperationException(message);
            }
            default:
                return super.call(code, args);
        }
    }

    public void add(Object path) {
        this.handle(186284, path);
    }

    public boolean hasPrevious() {
        return (Boolean) this.handle(39365);
    }

    public int nextIndex() {
        return (Integer) this.handle(512547);
    }

    public Object previous() {
        return this.handle(72376);
    }

    public int previousIndex() {
        return (Integer) this.handle(45823);
    }

    public void set(Object selfID) {
        this.handle(184371, selfID);
    }

    public ListItr(ReadOnlyList list, int index) {
        super(list);
        this.list2 = list;
        // The index may run from 0 to size inclusive; Kotlin's checkPositionIndex throws
        // IndexOutOfBoundsException otherwise, before the index is stored.
        ReadOnlyList.Companion.checkPositionIndex$kotlin_stdlib(index, list.size());
        this.setIndex(index);
    }

    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }
}
