/*
 * Boxes a short read as unsigned, 0 to 65535. compareTo and toString mask with 0xFFFF, so the
 * short -1 prints 65535 and sorts above 32767.
 */
package app.util;

/** A 16-bit unsigned value, kept in the bits of a short. */
public final class UnsignedShort implements Comparable<UnsignedShort> {
    private final short data;

    private UnsignedShort(short data) {
        this.data = data;
    }

    public static short constructor_impl(short data) {
        return data;
    }

    public static UnsignedShort box_impl(short data) {
        return new UnsignedShort(data);
    }

    @Override
    public int compareTo(UnsignedShort other) {
        return Integer.compare(data & 0xFFFF, other.data & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedShort && ((UnsignedShort) other).data == data;
    }

    @Override
    public int hashCode() {
        // The signed short keeps hashCode consistent with equals, which compares the same bits.
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFFFF);
    }
}
