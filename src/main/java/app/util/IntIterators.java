package app.util;

/**
 * Element access of the unsigned int arrays (held as int arrays).
 */
public final class IntIterators {
    private IntIterators() {
    }

    /**
     * The element at the index, as its raw int.
     */
    public static int get_pVg5ArA(int[] array, int index) {
        return array[index];
    }
}
