package app.util;

/** A 16-bit unsigned value, kept in the bits of a short. */
public final class UShort implements Comparable<UShort> {
    private final short data;

    private UShort(short data) {
        this.data = data;
    }

    public static UShort box_impl(short data) {
        return new UShort(data);
    }

    @Override
    public int compareTo(UShort other) {
        return Integer.compare(data & 0xFFFF, other.data & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShort && ((UShort) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFFFF);
    }
}
