package app.util;

import android.animation.ValueAnimator;

/**
 * The running animation of a chart series, as its update and end listeners see it: a value
 * animator whose animated value is the series' current position.
 */
public class AnimationEvent extends ValueAnimator {

    public AnimationEvent() {
        super();
    }
}
