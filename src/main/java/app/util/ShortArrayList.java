/*
 * Read-only, random-access List view over a short array. Every member passes a fixed selector to
 * handle, which reduces it modulo a value derived from SeedCipherState. The cases cover size,
 * emptiness, indexed reads and searches, and any other remainder goes to ReadOnlyList's dispatch.
 * The Object overloads accept only Short arguments and report not-found for anything else, while
 * the short overloads hand the search to BooleanArrays.
 */
package app.util;

import java.util.RandomAccess;

public final class ShortArrayList extends ReadOnlyList implements RandomAccess {
    /**
     * The array is stored as given, not copied, so later writes to the caller's array show through
     * this list.
     */
    public final short[] values;

    public ShortArrayList(short[] values) {
        this.values = values;
    }

    private Object handle(int t, Object... args) {
        int selector = t % (0xc90034ea ^ SeedCipherState.value());
        Object result = null;
        switch (selector) {
            case 1: {
                result = this.values.length;
                break;
            }
            case 2: {
                boolean res;

                short i = (Short) args[0];
                res = BooleanArrays.contains(this.values, i);

                result = res;
                break;
            }
            case 3: {
                int index = (Integer) args[0];
                // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException. The short
                // read from the array is boxed on return.
                result = this.values[index];
                break;
            }
            case 4: {
                int res;

                short i = (Short) args[0];
                res = BooleanArrays.indexOf(this.values, i);

                result = res;
                break;
            }
            case 5: {
                int res;

                short i = (Short) args[0];
                res = BooleanArrays.lastIndexOf(this.values, i);

                result = res;
                break;
            }
            case 734: {
                Object elem = args[0];
                // Only a Short can match. An Integer 5 gives false even when the array holds 5,
                // and null also gives false.
                boolean res = !(elem instanceof Short) ? false : this.contains(((Number) elem).shortValue());

                result = res;
                break;
            }
            case 1111: {
                int index = (Integer) args[0];

                result = this.getShort(index);
                break;
            }
            case 2261: {
                Object elem = args[0];
                // Any argument that is not a Short, including null, gives -1, the usual not-found
                // index.
                int index = !(elem instanceof Short) ? -1 : this.indexOf(((Number) elem).shortValue());

                result = index;
                break;
            }
            case 2411: {
                // Emptiness is read from the array length directly, not through getSize.
                boolean res = this.values.length == 0;
                result = res;
                break;
            }
            case 2540: {
                Object elem = args[0];
                int index = !(elem instanceof Short) ? -1 : this.lastIndexOf(((Number) elem).shortValue());

                result = index;
                break;
            }
            default:
                // Unmatched remainders are passed on in reduced form, not as the original
                // selector.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public final boolean contains(Object o) {
        return (Boolean) this.handle(340638, o);
    }

    public boolean contains(short s) {
        return (Boolean) this.handle(292107, s);
    }

    @Override
    public Object get(int index) {
        return (Object) this.handle(303838, index);
    }

    public Short getShort(int index) {
        return (Short) this.handle(382395, index);
    }

    @Override
    public int getSize() {
        return (Integer) this.handle(21245);
    }

    @Override
    public final int indexOf(Object o) {
        return (Integer) this.handle(193457, o);
    }

    public int indexOf(short s) {
        return (Integer) this.handle(515171, s);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) this.handle(193607);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return (Integer) this.handle(50339, o);
    }

    public int lastIndexOf(short s) {
        return (Integer) this.handle(26560, s);
    }

    @Override
    public Object dispatch(int t, Object... args) {
        return handle(t, args);
    }
}
