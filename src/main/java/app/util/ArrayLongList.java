/*
 * Wraps a long array as a read-only, random-access list without copying it, so later writes to the
 * array show through the list. Each public method passes a fixed id to dispatchImpl. That id,
 * reduced modulo a divisor built from DispatchSeed, selects the case that runs. The Object
 * overloads unwrap a Long and call the long overloads. Those delegate searches to BooleanArrays
 * over the backing array. Any remainder without a case here goes on to ReadOnlyList's dispatch.
 */
package app.util;

import java.util.RandomAccess;

public final class ArrayLongList extends ReadOnlyList implements RandomAccess {

    /**
     * Backing store held by reference as passed to the constructor; every case reads it directly,
     * so its length is the list size.
     */
    public final long[] $this_asList;

    public ArrayLongList(long[] array) {
        this.$this_asList = array;
    }

    public boolean contains(long value) {
        return (Boolean) dispatchImpl(297418, value);
    }

    @Override
    public final boolean contains(Object element) {
        return (Boolean) dispatchImpl(271595, element);
    }

    public Long getLong(int index) {
        return (Long) dispatchImpl(228376, index);
    }

    @Override
    public Object get(int index) {
        return dispatchImpl(505656, index);
    }

    @Override
    public int getSize() {
        return (Integer) dispatchImpl(456747);
    }

    public int indexOf(long element) {
        return (Integer) dispatchImpl(446128, element);
    }

    @Override
    public final int indexOf(Object element) {
        return (Integer) dispatchImpl(517428, element);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatchImpl(289205);
    }

    public int lastIndexOf(long element) {
        return (Integer) dispatchImpl(462062, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return (Integer) dispatchImpl(337133, element);
    }

    // Runs the body selected by methodId, reduced by a divisor taken from DispatchSeed.
    private Object dispatchImpl(int methodId, Object... args) {
        // Because the divisor comes from DispatchSeed, the case labels below only match when the
        // seed gives the expected divisor; remainders with no case here go to the superclass.
        int reduced = methodId % (0xc90034ea ^ DispatchSeed.value());
        switch (reduced) {
            // Only a Long matches, so contains(Integer.valueOf(5)) returns false even when the
            // array holds 5L; an Integer is never widened.
            case 734:
                Object element734 = (Object) args[0];
                return !(element734 instanceof Long) ? false : contains(((Number) element734).longValue());
            case 2261:
                Object element2261 = (Object) args[0];
                // A non-Long argument gives -1 without searching, the same result as a Long that
                // is absent.
                return (element2261 instanceof Long) ? indexOf(((Number) element2261).longValue()) : -1;
            case 2540:
                Object element2540 = (Object) args[0];
                return (element2540 instanceof Long) ? lastIndexOf(((Number) element2540).longValue()) : -1;
            case 2:
                long element2 = (long) args[0];
                return BooleanArrays.contains($this_asList, element2);
            case 1:
                return $this_asList.length;
            case 3:
                // The index is unboxed and used directly, so an index below 0 or at or past the
                // length throws ArrayIndexOutOfBoundsException.
                Integer index3 = (Integer) args[0];
                return $this_asList[index3.intValue()];
            case 1111:
                return getLong((Integer) args[0]);
            case 2411:
                return ($this_asList.length == 0);
            case 5:
                long element5 = (long) args[0];
                return BooleanArrays.lastIndexOf($this_asList, element5);
            case 4:
                long element4 = (long) args[0];
                return BooleanArrays.indexOf($this_asList, element4);
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}
