package app.util;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Holds the view being faded in and the animation fading it, so that the animation's listener
 * can finish the fade.
 */
public class FadeHolder {

    public final Fade inner;

    public FadeHolder(Fade inner) {
        this.inner = inner;
    }

    /** The faded view and its running fade, cleared once the fade ends. */
    public static final class Fade {
        public View view;
        public ViewPropertyAnimatorCompat animator;
    }
}
