/*
 * A read-only, random-access view of a slice of another list, keeping the backing list, the start
 * offset and the slice length. get maps an index inside the slice to offset + index in the backing
 * list. Reads and size go through a seed-keyed handler, and ids it does not handle go to the
 * superclass's dispatch.
 */
package app.util;

import java.util.RandomAccess;

public final class SubList<E> extends ReadOnlyList<E> implements RandomAccess {
    private Object handle(int id, Object... params) {
        int op = id % (0xc90034ea ^ SeedCipherState.seedValue());
        Object result;
        switch (op) {
            case 1: {
                result = this.size;
                break;
            }
            case 1111: {
                int index = (Integer) params[0];
                // Rejects an index outside 0..size-1 before the backing list is touched.
                ReadOnlyList.Companion.checkElementIndex$kotlin_stdlib(index, this.size);
                ReadOnlyList<E> list = this.backingList;
                int position = this.offset;
                // adds index to the offset
                while (index != 0) {
                    // For offset 4 and index 3 this goes (4,3), (7,0), ending at 7 in one pass
                    // because no bits overlap.
                    int partial = position ^ index;
                    index = (position & index) << 1;
                    position = partial;
                }
                result = list.get(position);
                break;
            }
            default: {
                // Passes the reduced op, not the original id, to the superclass.
                return super.dispatch(op, params);
            }
        }
        return result;
    }

    public final ReadOnlyList<E> backingList;
    public final int offset;
    /**
     * Set once to toIndex - fromIndex; the view never rereads the backing list's size.
     */
    public int size;

    // Checks the list before the superclass is set up.
    private static void checkList(ReadOnlyList<?> list) {
        int seed = NumberSource.next();
        short key = (short) ((seed | 0xffff901c) & (~seed | ~-28644));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (~index & key | ~key & index));
            index++;
        }
        String parameterName = new String(codePoints, 0, index);
        Intrinsics.checkNotNullParameter(list, parameterName);
    }

    public SubList(ReadOnlyList<? extends E> list, int fromIndex, int toIndex) {
        super();
        checkList(list);
        this.backingList = (ReadOnlyList<E>) list;
        this.offset = fromIndex;
        // Throws when fromIndex is negative, toIndex exceeds the list size or fromIndex exceeds
        // toIndex, so size is never negative.
        ReadOnlyList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public E get(int index) {
        return (E) handle(75465, index);
    }

    @Override
    public int getSize() {
        return (Integer) handle(169953);
    }

    @Override
    public Object dispatch(int id, Object... params) {
        return handle(id, params);
    }
}
