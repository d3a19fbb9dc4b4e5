package app.util;

import java.util.List;

/**
 * Follows a window insets animation (for example the soft keyboard sliding in): prepare, start
 * with its bounds, each step of progress, end. The dispatch mode tells whether the animation is
 * also handed on to the view's children.
 */
public abstract class AnimationCallbackCompat {

    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    private final int dispatchMode;

    public AnimationCallbackCompat(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return dispatchMode;
    }

    public void onPrepare(WindowInsetsAnimationCompat animation) {
    }

    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
            WindowInsetsAnimationCompat.BoundsCompat bounds) {
        return bounds;
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations);

    public void onEnd(WindowInsetsAnimationCompat animation) {
    }
}
