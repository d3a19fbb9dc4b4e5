/*
 * Presents a List through index conversion: reads and writes on this object reach the wrapped
 * delegate after each index passes through a ReversedViewsKt helper. Calls enter dispatch with a
 * code whose remainder, modulo a divisor from SeedCipherState.seedValue(), picks the case;
 * unmatched codes go to MutableListBase. The delegate is held, not copied, so a change made
 * through either side shows in both.
 */
package app.util;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList<T> extends MutableListBase<T> {
    /**
     * Public and final, so delegateOf and dispatchStatic can read it from outside an instance.
     */
    public final List<T> delegate;

    public ReversedList(List<T> delegate) {
        // A null delegate is rejected through NullChecks before it is stored; the parameter text
        // passed along is built at runtime.
        short key = (short) (ParameterNameSeed.seedInt() ^ 0xffffe753);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            codes[count] = codec.fromCode((count ^ key) + value);
            count++;
        }
        NullChecks.checkNotNullParameter(delegate, new String(codes, 0, count));
        this.delegate = delegate;
    }

    /**
     * Static counterpart to dispatch for calls that have no receiver; an unmatched code returns
     * null rather than throwing.
     */
    public static Object dispatchStatic(int i, Object... arr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 4: {
                return ((ReversedList) arr[0]).delegate;
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatch(int i, Object... arr) {
        int call = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (call) {
            case 1: {
                // Reports exactly the delegate's size; no elements are added or hidden.
                return Integer.valueOf(this.delegate.size());
            }
            case 2: {
                int index = (Integer) arr[0];
                // Element indices run from 0 to size-1, so remove, get and set share
                // reverseElementIndex.
                return this.delegate.remove(ReversedViewsKt.access$reverseElementIndex(this, index));
            }
            case 396: {
                int index = (Integer) arr[0];
                // Insertion positions run from 0 to size, one more than element indices, so add
                // uses a separate converter, reversePositionIndex.
                this.delegate.add(ReversedViewsKt.access$reversePositionIndex(this, index), (T) arr[1]);
                return null;
            }
            case 661:
                // Clearing empties the delegate itself, not just this view.
                this.delegate.clear();
                return null;
            case 1111: {
                int index = (Integer) arr[0];
                return this.delegate.get(ReversedViewsKt.access$reverseElementIndex(this, index));
            }
            case 2525:
                // Both no-argument iterator cases start ReversedListIterator at 0; case 2555
                // starts at the caller's index instead.
                return new ReversedListIterator(this, 0);
            case 2554:
                return new ReversedListIterator(this, 0);
            case 2555: {
                int index = (Integer) arr[0];
                return new ReversedListIterator(this, index);
            }
            case 3794: {
                int index = (Integer) arr[0];
                return this.delegate.set(ReversedViewsKt.access$reverseElementIndex(this, index), (T) arr[1]);
            }
            default:
                return super.dispatchAny(call, arr);
        }
    }

    public static final List delegateOf(ReversedList reversedList) {
        return (List) dispatchStatic(207133, reversedList);
    }

    @Override
    public int getSize() {
        return ((int) dispatch(355838, new Object[0]));
    }

    @Override
    public T removeAt(int i) {
        return (T) dispatch(212442, Integer.valueOf(i));
    }

    @Override
    public ListIterator<T> listIterator() {
        return (ListIterator) dispatch(453989, new Object[0]);
    }

    @Override
    public Iterator<T> iterator() {
        // Unlike the other methods, this passes 2525 straight to dispatch, so it reaches case 2525
        // only when the divisor exceeds 2525.
        return (Iterator) dispatch(2525, new Object[0]);
    }

    @Override
    public void add(int i, T t) {
        dispatch(504941, Integer.valueOf(i), t);
    }

    @Override
    public ListIterator<T> listIterator(int i) {
        return (ListIterator) dispatch(188440, Integer.valueOf(i));
    }

    @Override
    public T set(int i, T t) {
        return (T) dispatch(120636, Integer.valueOf(i), t);
    }

    @Override
    public void clear() {
        dispatch(457407, new Object[0]);
    }

    @Override
    public T get(int i) {
        return (T) dispatch(510967, Integer.valueOf(i));
    }

    @Override
    public Object dispatchAny(int i, Object... arr) {
        return dispatch(i, arr);
    }
}
