package app.util;

import android.os.CancellationSignal;
import android.view.animation.Interpolator;

/**
 * Shows and hides a window's system bars and soft keyboard, sets how they behave and look. Each
 * platform level has its own implementation.
 */
public abstract class WindowController {
    abstract void setBehavior(SystemBarState behavior);

    abstract void animate(int types, long durationMillis, Interpolator interpolator,
            CancellationSignal cancellationSignal, TaskCallback callback);

    abstract int getVisibility();

    abstract void setVisibility(int types);

    abstract void setAppearance(SystemBarState appearance);

    abstract void setSystemBarMode(int mode);

    abstract void setAnimationMode(int mode);

    public Object invoke(int code, Object... args) {
        return null;
    }
}
