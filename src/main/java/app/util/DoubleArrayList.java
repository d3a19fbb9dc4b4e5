/*
 * Read-only List view over a double array. The view stores the caller's array itself, not a copy.
 * Every public method boxes its arguments and calls dispatchList with a fixed opcode, which is
 * reduced modulo a seed-derived value to pick a case. The Object overloads first check for a
 * Double and otherwise answer false or -1 without searching. Element matching compares raw bits,
 * so NaN finds NaN, while 0.0 and -0.0 count as different values. Selectors that match no case go
 * on to ReadOnlyList.dispatch.
 */
package app.util;

import java.util.RandomAccess;

public final class DoubleArrayList extends ReadOnlyList implements RandomAccess {
    /**
     * Held by reference, so later writes to the caller's array show through this list.
     */
    public final double[] $this_asList;

    public DoubleArrayList(double[] array) {
        this.$this_asList = array;
    }

    private Object dispatchList(int opcode, Object... args) {
        // Same seed-based modulus as the other dispatchers in this package. The public methods
        // depend on it to reach the cases below.
        int selector = opcode % (0xc90034ea ^ SeedCipherState.currentSeed());
        Object obj = null;
        switch (selector) {
            case 1:
                obj = Integer.valueOf(this.$this_asList.length);
                break;
            case 2: {
                double target = ((Double) args[0]).doubleValue();
                double[] array = this.$this_asList;
                boolean found = false;
                int index = 0;
                while (true) {
                    if (index >= array.length) {
                        break;
                    }
                    // doubleToLongBits replaces == so that searching NaN in {1.0, NaN} returns
                    // true at index 1. It also means searching 0.0 does not match -0.0.
                    if (Double.doubleToLongBits(array[index]) != Double.doubleToLongBits(target)) {
                        index++;
                    } else {
                        found = true;
                        break;
                    }
                }
                obj = Boolean.valueOf(found);
                break;
            }
            case 3: {
                int index = ((Integer) args[0]).intValue();
                // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the
                // array access.
                obj = Double.valueOf(this.$this_asList[index]);
                break;
            }
            case 4: {
                double target = ((Double) args[0]).doubleValue();
                double[] array = this.$this_asList;
                int index = 0;
                while (true) {
                    if (index >= array.length) {
                        // -1 reports that no match was found, as List.indexOf does.
                        index = -1;
                        break;
                    }
                    if (Double.doubleToLongBits(array[index]) == Double.doubleToLongBits(target)) {
                        break;
                    }
                    // Adds one to the index
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                obj = Integer.valueOf(index);
                break;
            }
            case 5: {
                double target = ((Double) args[0]).doubleValue();
                double[] array = this.$this_asList;
                int index = array.length;
                int lastIndex = -1;
                // Adds minus one to the length to start at the last element
                int carry = -1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
                // For an empty array, 0 plus -1 gives -1, so the loop is skipped and lastIndex
                // stays -1.
                if (index >= 0) {
                    while (true) {
                        // Scans downward from the last element. Searching 2.0 in {2.0, 5.0, 2.0}
                        // stops at once at index 2.
                        int previous = index - 1;
                        if (Double.doubleToLongBits(array[index]) == Double.doubleToLongBits(target)) {
                            lastIndex = index;
                            break;
                        }
                        if (previous < 0) {
                            break;
                        }
                        index = previous;
                    }
                }
                obj = Integer.valueOf(lastIndex);
                break;
            }
            case 734: {
                Object element = args[0];
                boolean contains = false;
                // null, Float or any other non-Double element gives false without scanning.
                if (element instanceof Double) {
                    double value = ((Double) element).doubleValue();
                    contains = contains(value);
                }
                obj = Boolean.valueOf(contains);
                break;
            }
            case 1111: {
                int index = ((Integer) args[0]).intValue();
                obj = getDouble(index);
                break;
            }
            case 2261: {
                Object element = args[0];
                // Stays -1 when the element is not a Double.
                obj = -1;
                if (element instanceof Double) {
                    double value = ((Double) element).doubleValue();
                    obj = Integer.valueOf(indexOf(value));
                    break;
                }
                break;
            }
            case 2411:
                obj = Boolean.valueOf(this.$this_asList.length == 0);
                break;
            case 2540: {
                Object element = args[0];
                // Same rule as indexOf: a non-Double element yields -1.
                obj = -1;
                if (element instanceof Double) {
                    double value = ((Double) element).doubleValue();
                    obj = Integer.valueOf(lastIndexOf(value));
                    break;
                }
                break;
            }
            default:
                obj = super.dispatch(selector, args);
                break;
        }
        return obj;
    }

    public boolean contains(double o) {
        return ((Boolean) dispatchList(350528, Double.valueOf(o))).booleanValue();
    }

    @Override
    public final boolean contains(Object obj) {
        return ((Boolean) dispatchList(255662, obj)).booleanValue();
    }

    public Double getDouble(int index) {
        return (Double) dispatchList(334596, Integer.valueOf(index));
    }

    @Override
    public Object get(int index) {
        // The result is a boxed Double taken from the array.
        return (Object) dispatchList(489723, Integer.valueOf(index));
    }

    @Override
    public int getSize() {
        // The size always equals the backing array's length; this view has no separate count.
        return ((Integer) dispatchList(398326, new Object[0])).intValue();
    }

    public int indexOf(double o) {
        return ((Integer) dispatchList(95602, Double.valueOf(o))).intValue();
    }

    @Override
    public final int indexOf(Object obj) {
        return ((Integer) dispatchList(97859, obj)).intValue();
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) dispatchList(299827, new Object[0])).booleanValue();
    }

    public int lastIndexOf(double o) {
        return ((Integer) dispatchList(477995, Double.valueOf(o))).intValue();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ((Integer) dispatchList(491152, obj)).intValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchList(opcode, args);
    }
}
