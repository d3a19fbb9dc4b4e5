package app.util;

import android.graphics.PointF;
import android.view.View;

/** Moves a view's top-left corner to the points an animation gives it, keeping the view's size. */
public class TouchTracker {
    private final View view;

    public TouchTracker(View view) {
        this.view = view;
    }

    public void setPoint(PointF point) {
        int left = Math.round(point.x);
        int top = Math.round(point.y);
        view.setLeftTopRightBottom(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
