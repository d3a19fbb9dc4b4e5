/*
 * Boxes a byte read as unsigned, 0 to 255. Comparing and printing mask with 0xFF, so the byte -1
 * prints 255 and sorts above 127.
 */
package app.util;

/** An 8-bit unsigned value, kept in the bits of a byte. */
public final class UByte implements Comparable<UByte> {
    private final byte data;

    private UByte(byte data) {
        this.data = data;
    }

    public static UByte box_impl(byte data) {
        return new UByte(data);
    }

    @Override
    public int compareTo(UByte other) {
        return Integer.compare(data & 0xFF, other.data & 0xFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByte && ((UByte) other).data == data;
    }

    @Override
    public int hashCode() {
        // The signed byte still agrees with equals, since both read the same bits.
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}
