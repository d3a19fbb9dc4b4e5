/*
 * Immutable bundle of animation settings: start and end interpolators, a scale, a points array,
 * start and end float values and colors, a duration and a reverse flag; only scale is public, the
 * rest are package-visible.
 */
package app.util;

import android.view.animation.Interpolator;

public class InterpolatorConfig {
    final Interpolator startInterpolator;
    final Interpolator endInterpolator;
    public final float scale;
    final int[] points;
    final float startValue;
    final float endValue;
    final int startColor;
    final int endColor;
    final int duration;
    final boolean reverse;

    public InterpolatorConfig(Interpolator startInterpolator, Interpolator endInterpolator,
                              float scale,
                              int[] points,
                              float startValue, float endValue,
                              int startColor, int endColor, int duration, boolean reverse) {
        super();
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.scale = scale;
        // The array is stored by reference, so later changes by the caller show through.
        this.points = points;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startColor = startColor;
        this.endColor = endColor;
        this.duration = duration;
        this.reverse = reverse;
    }
}
