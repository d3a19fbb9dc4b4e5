/*
 * Presents a float array as a read-only, random-access list of boxed Float values without copying
 * it, so later writes to the array show through. Each list operation goes through one numeric
 * dispatch. The Object-typed lookups accept only Float arguments and then reuse the float-typed
 * searches, which compare bit patterns instead of using ==.
 */
package app.util;

import java.util.RandomAccess;

public final class FloatArrayAsList extends ReadOnlyList implements RandomAccess {
    /**
     * The backing array is held by reference, so the list's size is always its current length.
     */
    public final float[] $this_asList;

    public FloatArrayAsList(float[] array) {
        this.$this_asList = array;
    }

    @Override
    public int getSize() {
        return ((Integer) dispatchImpl(509857)).intValue();
    }

    public Float getFloat(int index) {
        return (Float) dispatchImpl(493926, Integer.valueOf(index));
    }

    public int indexOf(float number) {
        return (Integer) dispatchImpl(84980, Float.valueOf(number));
    }

    public int lastIndexOf(float number) {
        return (Integer) dispatchImpl(58426, Float.valueOf(number));
    }

    public boolean contains(float number) {
        return (Boolean) dispatchImpl(143399, Float.valueOf(number));
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatchImpl(198918);
    }

    @Override
    public final boolean contains(Object obj) {
        return (Boolean) dispatchImpl(260973, obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return (Integer) dispatchImpl(60682, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return (Integer) dispatchImpl(252157, obj);
    }

    @Override
    public Object get(int index) {
        return (Object) dispatchImpl(256039, Integer.valueOf(index));
    }

    private Object dispatchImpl(int code, Object... args) {
        int key = code % (0xC90034EA ^ ConstantsHolder.key());
        switch (key) {
            case 1:
                // Autoboxed to Integer, which getSize unboxes.
                return $this_asList.length;
            case 2: {
                float number = ((Float) args[0]).floatValue();
                for (float item : $this_asList) {
                    // Comparing bits makes NaN match NaN but keeps 0.0f and -0.0f apart, so
                    // searching {0.0f} for -0.0f finds nothing.
                    if (Float.floatToIntBits(item) == Float.floatToIntBits(number)) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                int index = ((Integer) args[0]).intValue();
                // No bounds check here; an index outside 0 to length minus one throws
                // ArrayIndexOutOfBoundsException.
                return $this_asList[index];
            }
            case 4: {
                float number = ((Float) args[0]).floatValue();
                for (int index = 0; index < $this_asList.length; index++) {
                    if (Float.floatToIntBits($this_asList[index]) == Float.floatToIntBits(number)) {
                        return index;
                    }
                }
                return -1;
            }
            case 5: {
                float number = ((Float) args[0]).floatValue();
                // Scans from the end so the highest matching index wins; for example, 1.5f in
                // {1.5f, 0f, 1.5f} gives 2.
                for (int index = $this_asList.length - 1; index >= 0; index--) {
                    if (Float.floatToIntBits($this_asList[index]) == Float.floatToIntBits(number)) {
                        return index;
                    }
                }
                return -1;
            }
            case 734: {
                Object obj = args[0];
                // Only Float instances can match; a Double 1.0 yields false even when the array
                // holds 1.0f.
                return obj instanceof Float ? contains(((Number) obj).floatValue()) : false;
            }
            case 1111:
                return getFloat((Integer) args[0]);
            case 2261: {
                Object obj = args[0];
                // Non-Float arguments, null included, give -1 without searching.
                return obj instanceof Float ? indexOf(((Number) obj).floatValue()) : -1;
            }
            case 2411:
                return $this_asList.length == 0;
            case 2540: {
                Object obj = args[0];
                return obj instanceof Float ? lastIndexOf(((Number) obj).floatValue()) : -1;
            }
            default:
                // Codes not handled here pass to ReadOnlyList's dispatch with the code already
                // reduced.
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
