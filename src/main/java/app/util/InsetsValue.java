/*
 * Holds four edge insets as plain ints and hands them to the platform through Insets.of, which
 * takes them in left, top, right, bottom order.
 */
package app.util;

import android.graphics.Insets;

/**
 * Insets from each edge, in pixels.
 */
public final class InsetsValue {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Insets.of with four ints needs API 29.
     */
    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }
}
