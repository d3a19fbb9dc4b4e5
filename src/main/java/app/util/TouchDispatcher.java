package app.util;

import android.graphics.Matrix;
import android.view.View;

/**
 * A view's alpha (on top of the alpha the view sets itself) and matrix as transitions animate it.
 */
final class TouchDispatcher {

    private TouchDispatcher() {
    }

    static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    // The matrix that transforms the view while it is animated
    static void update(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    // Places the view at the given bounds without a layout pass
    static void apply(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
