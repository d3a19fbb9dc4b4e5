/*
 * Contract for writing an item's bounds into a Rect, plus a code-routed invoke.
 */
package app.util;

import android.graphics.Rect;

public interface BoundsProvider<T> {
    void obtainBounds(T item, Rect bounds);

    Object invoke(int match, Object... args);
}
