/*
 * Contract for preparing a view dropped on a target at x, y, with generic dispatch.
 */
package app.util;

import android.view.View;

public interface DropTargetHandler {
    void prepareForDrop(View view, View target, int x, int y);

    Object dispatch(int seedInit, Object... args);
}
