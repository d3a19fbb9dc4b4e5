/*
 * Linear-search helpers for boolean, byte, short, char, int and long arrays and for object arrays.
 * indexOf scans forward, lastIndexOf scans backward, and contains is true when indexOf does not
 * give -1. Object arrays compare with Objects.equals, so a null element and a null search value
 * match each other. Each helper reads the array's length first, so a null array throws rather than
 * counting as empty.
 */
package app.util;

import java.util.Objects;

/**
 * Searches arrays: whether an element is in one, and the first and last index it is at (-1 when
 * it is not); getOrNull reads an element, or gives null past either end.
 */
public class BooleanArrays {

    /**
     * The constructor is protected: the class is used through its static methods, though a
     * subclass may still extend it.
     */
    protected BooleanArrays() {
    }

    public static boolean contains(boolean[] array, boolean element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(boolean[] array, boolean element) {
        // Scans from index 0 upward, so the first match wins; an empty array skips the loop and
        // gives -1.
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(boolean[] array, boolean element) {
        // Starts at the last index; for an empty array length - 1 is -1, so the loop never runs
        // and -1 is returned.
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(byte[] array, byte element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(byte[] array, byte element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(byte[] array, byte element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(short[] array, short element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(short[] array, short element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(short[] array, short element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(char[] array, char element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(char[] array, char element) {
        for (int i = 0; i < array.length; i++) {
            // Characters compare by their UTF-16 code unit, with no case folding.
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(char[] array, char element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(int[] array, int element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(int[] array, int element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(int[] array, int element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(long[] array, long element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(long[] array, long element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(long[] array, long element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static <T> boolean contains(T[] array, T element) {
        return indexOf(array, element) >= 0;
    }

    public static <T> int indexOf(T[] array, T element) {
        for (int i = 0; i < array.length; i++) {
            // Objects.equals lets null match null and otherwise calls the element's equals, so
            // distinct but equal strings match; for example, {"a", null} searched for null gives
            // 1.
            if (Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public static <T> int lastIndexOf(T[] array, T element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public static <T> T getOrNull(T[] array, int index) {
        // Both bounds are checked, so index -1 or array.length gives null. A null element inside
        // the range also gives null. For example, with length 3, index 2 gives the last element
        // and index 3 gives null.
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static <T> T singleOrNull(T[] array) {
        // Gives the only element of a one-element array, and null for an empty array or one with
        // two or more elements.
        return array.length == 1 ? array[0] : null;
    }
}
