/*
 * An immutable value holding four edge insets. equals and hashCode both compare every one of the
 * four fields, so two Sides with the same insets are equal and give the same hash. That makes them
 * usable as map keys.
 */
package app.util;

/**
 * Insets from each edge of a window, in pixels; NONE is no inset at all.
 */
public final class Side {

    /**
     * This is shared by reference, but equals still matches any other Side whose four fields are
     * zero.
     */
    public static final Side NONE = new Side(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Side(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Side)) {
            return false;
        }
        Side other = (Side) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // The hash combines the fields in the order left, top, right, bottom. For example,
        // Side(1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810. Large insets wrap around in int
        // arithmetic without an error.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
