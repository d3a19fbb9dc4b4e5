package app.util;

import android.graphics.Matrix;
import android.view.View;

/**
 * The matrix that a change-transform animation moves a view through.
 */
public class AnimatedMatrix {

    public final Matrix mMatrix = new Matrix();
    public final View mView;
    public final float[] mValues;

    public AnimatedMatrix(View view, float[] values) {
        this.mView = view;
        this.mValues = values.clone();
        mMatrix.setValues(this.mValues);
    }

    public Matrix getMatrix() {
        return mMatrix;
    }
}
