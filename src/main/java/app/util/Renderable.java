/*
 * Defines a drawing callback that receives a canvas, a position and a segment value, plus
 * selector-based invocation.
 */
package app.util;

import android.graphics.Canvas;

public interface Renderable {
    void render(Renderable item, Canvas canvas, float x, float y, float segment);

    Object invoke(int n, Object... args);
}
