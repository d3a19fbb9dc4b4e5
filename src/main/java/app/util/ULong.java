package app.util;

/** A 64-bit unsigned value, kept in the bits of a long. */
public final class ULong implements Comparable<ULong> {
    private final long data;

    private ULong(long data) {
        this.data = data;
    }

    public static ULong box_impl(long data) {
        return new ULong(data);
    }

    @Override
    public int compareTo(ULong other) {
        return Long.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULong && ((ULong) other).data == data;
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
