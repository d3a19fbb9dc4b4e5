/*
 * Callback for fitted system-window rectangles, with key-based dispatch.
 */
package app.util;

import android.graphics.Rect;

public interface WindowInsetsListener {
    Object dispatch(int methodKey, Object... args);

    void onFitSystemWindows(Rect rect);
}
