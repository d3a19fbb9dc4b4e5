/*
 * Holds one shared ConstantMatrix, created once when the class loads.
 */
package app.util;

import android.graphics.Matrix;

public class MatrixHolder {
    public static final Matrix matrix = new ConstantMatrix();
}
