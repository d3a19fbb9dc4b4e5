/*
 * Draws a circle at the given centre and radius on a Canvas, using the Paint supplied at
 * construction.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CirclePainter implements Renderable {
    /**
     * This one Paint is used for every render call, so any change to it affects all later circles.
     */
    public final Paint paint;

    CirclePainter(Paint paint, Placeholder6 marker) {
        this.paint = paint;
    }

    @Override
    public void render(Renderable shape, Canvas canvas, float x, float y, float radius) {
        canvas.drawCircle(x, y, radius, this.paint);
    }

    @Override
    public Object invoke(int n, Object... args) {
        return null;
    }
}
