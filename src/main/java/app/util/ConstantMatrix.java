package app.util;

import android.graphics.Matrix;

/** The shared matrix MatrixHolder keeps: an identity matrix; its callers call nothing on it. */
public class ConstantMatrix extends Matrix {
}
