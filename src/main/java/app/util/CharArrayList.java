/*
 * Exposes a char array through list methods: each accessor sends a fixed code to handle, which
 * picks a case from the reduced code. The Object overloads check for Character and then re-enter
 * through the char overloads, so one call may pass through handle twice. Remainders with no case
 * go to ReadOnlyList.dispatch, and the overridden dispatch sends incoming codes back into handle.
 */
package app.util;

import java.util.RandomAccess;

public final class CharArrayList extends ReadOnlyList implements RandomAccess {
    public final char[] values;

    public CharArrayList(char[] values) {
        // The array is stored without copying, so writes to the caller's array show through this
        // list; being public, the field can also be read and written by any code.
        this.values = values;
    }

    public boolean contains(char element) {
        return (Boolean) this.handle(430193, element);
    }

    @Override
    public final boolean contains(Object element) {
        return (Boolean) this.handle(436236, element);
    }

    public Character getChar(int index) {
        return (Character) this.handle(515170, index);
    }

    @Override
    public Object get(int index) {
        return (Object) this.handle(436613, index);
    }

    @Override
    public int getSize() {
        return (Integer) this.handle(403637);
    }

    public int indexOf(char element) {
        return (Integer) this.handle(154023, element);
    }

    @Override
    public final int indexOf(Object element) {
        return (Integer) this.handle(71304, element);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) this.handle(188296);
    }

    public int lastIndexOf(char element) {
        return (Integer) this.handle(371775, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return (Integer) this.handle(379621, element);
    }

    /**
     * The signature is reduced by the DispatchKey divisor. Remainders with no case here go to
     * super.dispatch.
     */
    private Object handle(int signature, Object... args) {
        int code = signature % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 1:
                return this.values.length;
            case 2: {
                char element = (Character) args[0];
                return Boolean.valueOf(BooleanArrays.contains(this.values, element));
            }
            case 3: {
                int index = (Integer) args[0];
                // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException; the char
                // is boxed to Character on return.
                return this.values[index];
            }
            case 4: {
                char element = (Character) args[0];
                return Integer.valueOf(BooleanArrays.indexOf(this.values, element));
            }
            case 5: {
                char element = (Character) args[0];
                return Integer.valueOf(BooleanArrays.lastIndexOf(this.values, element));
            }
            case 734: {
                Object element = (Object) args[0];
                // A null or non-Character argument gives false; a Character is unboxed and looked
                // up through contains(char), a second pass through handle.
                return !(element instanceof Character)
                        ? Boolean.valueOf(false)
                        : Boolean.valueOf(this.contains(((Character) element).charValue()));
            }
            case 1111:
                return (Character) this.getChar((Integer) args[0]);
            case 2261: {
                Object element = (Object) args[0];
                // -1 stands for a non-Character argument, the same result as a char that is not
                // present.
                return !(element instanceof Character)
                        ? -1
                        : Integer.valueOf(this.indexOf(
                        ((Character) element).charValue()));
            }
            case 2411:
                return this.values.length == 0;
            case 2540: {
                Object element = (Object) args[0];
                return !(element instanceof Character)
                        ? -1
                        : Integer.valueOf(this.lastIndexOf(
                        ((Character) element).charValue()));
            }
            default:
                // The already reduced code is passed on; a non-negative remainder is below the
                // divisor, so reducing it again gives the same value.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }
}
