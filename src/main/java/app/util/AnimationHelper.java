package app.util;

import android.view.View;

/**
 * Runs the start step of a view's property animation: the listener learns that the view's
 * animation starts.
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static void apply(View view, OwnerHandle owner, ListenerCallback listener) {
        if (listener != null) {
            listener.onAnimationStart(view);
        }
    }
}
