/*
 * Presents a byte array as a read-only, random-access list whose size, element reads and searches
 * go straight to that array. Each method forwards a code to one switch; codes without a case here
 * pass their reduced branch to ReadOnlyList's dispatch. The Object-taking overloads accept only
 * Byte values and return false or -1 for anything else, including null, before searching by the
 * byte value.
 */
package app.util;

import java.util.RandomAccess;

public final class ByteArrayList2 extends ReadOnlyList implements RandomAccess {
    /**
     * The constructor stores the caller's array without copying it, so later writes to that array
     * show through the list.
     */
    public final byte[] array;

    // Routes each call code to its implementation.
    private Object dispatchByCode(int code, Object... args) {
        // The branch is the remainder of code against a divisor computed from SeedCipherState on
        // each call.
        int branch = code % (0xc90034ea ^ SeedCipherState.getValue());
        Object result;
        switch (branch) {
            case 1:
                result = array.length;
                break;
            case 2:
                byte byteValue = (Byte) args[0];
                result = BooleanArrays.contains(array, byteValue);
                break;
            case 3:
                int index = (Integer) args[0];
                // Throws ArrayIndexOutOfBoundsException when index is negative or at least the
                // length; the byte comes back boxed.
                result = array[index];
                break;
            case 4:
                byteValue = (Byte) args[0];
                result = BooleanArrays.indexOf(array, byteValue);
                break;
            case 5:
                byteValue = (Byte) args[0];
                result = BooleanArrays.lastIndexOf(array, byteValue);
                break;
            case 734:
                Object element = (Object) args[0];
                // The instanceof check rules out null and non-Byte values before the Number cast
                // narrows to a byte.
                result = !(element instanceof Byte) ? false : contains(((Number) element).byteValue());
                break;
            case 1111:
                result = getByte((Integer) args[0]);
                break;
            case 2261:
                element = (Object) args[0];
                result = !(element instanceof Byte) ? -1 : indexOf(((Number) element).byteValue());
                break;
            case 2411:
                result = array.length == 0;
                break;
            case 2540:
                element = (Object) args[0];
                result = !(element instanceof Byte) ? -1 : lastIndexOf(((Number) element).byteValue());
                break;
            default:
                // Passes the reduced branch, not the original code, to the superclass.
                return super.dispatch(branch, args);
        }
        return result;
    }

    public ByteArrayList2(byte[] bytes) {
        super();
        this.array = bytes;
    }

    public boolean contains(byte b) {
        return (Boolean) dispatchByCode(371772, new Object[]{b});
    }

    @Override
    public final boolean contains(Object obj) {
        return (Boolean) dispatchByCode(80399, new Object[]{obj});
    }

    public Byte getByte(int i) {
        return (Byte) dispatchByCode(53113, new Object[]{i});
    }

    @Override
    public Object get(int i) {
        return dispatchByCode(473790, new Object[]{i});
    }

    @Override
    public int getSize() {
        return (Integer) dispatchByCode(313350, new Object[0]);
    }

    public int indexOf(byte b) {
        return (Integer) dispatchByCode(159334, new Object[]{b});
    }

    @Override
    public final int indexOf(Object obj) {
        return (Integer) dispatchByCode(469629, new Object[]{obj});
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatchByCode(469779, new Object[0]);
    }

    public int lastIndexOf(byte b) {
        return (Integer) dispatchByCode(265555, new Object[]{b});
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return (Integer) dispatchByCode(268090, new Object[]{obj});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchByCode(code, args);
    }
}
