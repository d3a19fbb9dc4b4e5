/*
 * Boxes a long read as unsigned, 0 to 18446744073709551615. constructor_impl returns its argument,
 * box_impl wraps it, and compareTo and toString use Long's unsigned helpers, so -1 prints
 * 18446744073709551615 and compares above Long.MAX_VALUE.
 */
package app.util;

/** A 64-bit unsigned value, kept in the bits of a long. */
public final class UnsignedLong implements Comparable<UnsignedLong> {
    private final long data;

    private UnsignedLong(long data) {
        this.data = data;
    }

    public static long constructor_impl(long data) {
        return data;
    }

    public static UnsignedLong box_impl(long data) {
        return new UnsignedLong(data);
    }

    @Override
    public int compareTo(UnsignedLong other) {
        return Long.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedLong && ((UnsignedLong) other).data == data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
