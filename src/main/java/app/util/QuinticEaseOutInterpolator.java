package app.util;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {

    // The selector is reduced by a runtime key before it picks a case.
    private Object dispatch(int sel, Object... args) {
        switch (sel % (0xC90034EA ^ SeedCipherState.currentValue())) {
            case 1571:
                float val = (Float) args[0];
                float inv = val - 1.0f;
                float result = (inv * inv * inv * inv * inv) + 1.0f;
                return result;
            default:
                return null;
        }
    }

    @Override
    public float getInterpolation(float arg) {
        Object res = dispatch(38748, arg);
        return (Float) res;
    }

    public Object invoke(int sel, Object... args) {
        return dispatch(sel, args);
    }
}
