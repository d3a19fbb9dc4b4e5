/*
 * Forwards the four edge values unchanged to android.graphics.Insets.of.
 */
package app.util;

import android.graphics.Insets;

class InsetsCompat {
    static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
