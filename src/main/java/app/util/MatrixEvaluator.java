/*
 * Adapts TypeEvaluator to a routed call. evaluate boxes the fraction and forwards it, with both
 * end values, to invoke. invoke picks its case by the code modulo 0xc90034ea XOR
 * SeedCipherState.value().
 */
package app.util;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {

    // Routes an operation code to the evaluation case.
    private Object invoke(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 1028:
                {
                    ((Float) args[0]).floatValue();
                    Object startValue = args[1];
                    Object endValue = args[2];
                    // Start and end values are cast to android.graphics.Matrix, so values of other
                    // types throw ClassCastException.
                    Matrix startMatrix = (Matrix) startValue;
                    Matrix endMatrix = (Matrix) endValue;
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return invoke(303755, fraction, startValue, endValue);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
