package app.util;

import android.annotation.SuppressLint;

/**
 * Attribute arrays for the platform transition classes.
 */
@SuppressLint("InlinedApi")
public class TransitionAttrs {

    /**
     * Types from android.transition.Transition
     */
    public static final int[] transitionAttributes = {
            android.R.attr.interpolator,
            android.R.attr.duration,
            android.R.attr.startDelay,
            android.R.attr.matchOrder
    };

    /**
     * Types from android.transition.ChangeBounds
     */
    public static final int[] resizeClipAttributes = {
            android.R.attr.resizeClip
    };

    /**
     * Types from android.transition.Visibility
     */
    public static final int[] transitionVisibilityAttributes = {
            android.R.attr.transitionVisibilityMode
    };

    /**
     * Types from android.transition.Fade
     */
    public static final int[] fadingModeAttributes = {
            android.R.attr.fadingMode
    };

    /**
     * Types from android.transition.ChangeTransform
     */
    public static final int[] changeTransformAttributes = {
            android.R.attr.reparent,
            android.R.attr.reparentWithOverlay,
    };

    /**
     * Types from android.transition.Slide
     */
    public static final int[] slideAttributes = {
            android.R.attr.slideEdge
    };

    /**
     * Types from android.transition.TransitionSet
     */
    public static final int[] orderingAttributes = {
            android.R.attr.transitionOrdering
    };

    /**
     * Types from android.transition.ArcMotion
     */
    public static final int[] pathMotionAttributes = {
            android.R.attr.minimumHorizontalAngle,
            android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle
    };

    /**
     * Types from android.transition.PatternPathMotion
     */
    public static final int[] patternPathAttributes = {
            android.R.attr.patternPathData
    };
}
