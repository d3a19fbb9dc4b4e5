package app.util;

/**
 * Element access of the unsigned short arrays (held as short arrays).
 */
public final class ShortIterators {

    private ShortIterators() {
    }

    /**
     * The element at the index, as its raw short.
     */
    public static short get_Mh2AYeg(short[] array, int index) {
        return array[index];
    }
}
