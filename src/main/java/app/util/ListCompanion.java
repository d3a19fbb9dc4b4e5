/*
 * Holds the index checks of read-only lists, each throwing with the offending values in its
 * message, and ordered equality and hash code computed by walking collections in iteration order.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;

/** The index checks and the equality and hash rules that read-only lists share. */
public final class ListCompanion {
    private ListCompanion() {
    }

    public ListCompanion(ConstructorMarker marker) {
        this();
    }

    /**
     * Valid element indexes are 0 to size-1: with size 3, index 2 passes and 3 throws.
     */
    public final void checkElementIndex$kotlin_stdlib(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A position may also equal size, as for inserting at the end: with size 3, index 3 passes and
     * 4 throws.
     */
    public final void checkPositionIndex$kotlin_stdlib(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, so (5, 2, 3) throws IndexOutOfBoundsException, not
     * IllegalArgumentException.
     */
    public final void checkRangeIndexes$kotlin_stdlib(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** True when both hold equal elements in the same order. */
    public final boolean orderedEquals$kotlin_stdlib(Collection<?> c, Collection<?> other) {
        // Checking sizes first lets the loop call otherIterator.next() without asking hasNext.
        if (c.size() != other.size()) {
            return false;
        }
        Iterator<?> otherIterator = other.iterator();
        for (Object element : c) {
            Object otherElement = otherIterator.next();
            if (element == null ? otherElement != null : !element.equals(otherElement)) {
                return false;
            }
        }
        return true;
    }

    public final int orderedHashCode$kotlin_stdlib(Collection<?> c) {
        int hashCode = 1;
        for (Object element : c) {
            // Starting from 1, each element folds in as 31 times the sum so far plus its hash, 0
            // for null; [1, 2] gives 31*32+2 = 994.
            hashCode = 31 * hashCode + (element != null ? element.hashCode() : 0);
        }
        return hashCode;
    }
}
