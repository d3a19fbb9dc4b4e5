/*
 * Boxes an int read as unsigned, 0 to 4294967295. constructor_impl returns its argument unchanged,
 * and compareTo and toString treat the bits as unsigned, so -1 prints 4294967295 and sorts above
 * every positive value.
 */
package app.util;

/** A 32-bit unsigned value, kept in the bits of an int. */
public final class UInt implements Comparable<UInt> {
    private final int data;

    private UInt(int data) {
        this.data = data;
    }

    public static int constructor_impl(int data) {
        return data;
    }

    public static UInt box_impl(int data) {
        return new UInt(data);
    }

    public int unbox_impl() {
        return data;
    }

    @Override
    public int compareTo(UInt other) {
        return Integer.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UInt && ((UInt) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
