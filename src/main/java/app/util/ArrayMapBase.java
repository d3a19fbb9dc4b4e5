package app.util;

import java.util.Arrays;

/**
 * A small set kept in one array: mArray holds the mSize elements in the order they were added.
 */
public class ArrayMapBase {

    public Object[] mArray = new Object[4];
    public int mSize;

    // Adds the element unless an equal one is already held
    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (mSize == mArray.length) {
            mArray = Arrays.copyOf(mArray, mSize * 2);
        }
        mArray[mSize++] = element;
        return true;
    }

    public void clear() {
        Arrays.fill(mArray, 0, mSize, null);
        mSize = 0;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < mSize; i++) {
            Object held = mArray[i];
            if (element == null ? held == null : element.equals(held)) {
                return i;
            }
        }
        return -1;
    }

    public Object removeAt(int index) {
        Object old = mArray[index];
        System.arraycopy(mArray, index + 1, mArray, index, mSize - index - 1);
        mArray[--mSize] = null;
        return old;
    }
}
