package app.util;

import android.animation.ValueAnimator;

/**
 * Something that shows and hides itself through a value animator: state follows the animation
 * (0 hidden, 2 shown); onCollapsed and onExpanded run when the hide or show animation ends.
 */
public abstract class AnimationHost {

    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int state;

    public abstract void onCollapsed(int state);

    public abstract void onExpanded();
}
