/*
 * Wraps a platform WindowInsetsAnimation together with a fraction of its own. It also converts the
 * animation's bounds to and from a pair of platform Insets.
 */
package app.util;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/** One window insets animation (for example the soft keyboard sliding in) and how far it has run. */
public final class WindowInsetsAnimationCompat {
    private final WindowInsetsAnimation animation;
    private float fraction;

    private WindowInsetsAnimationCompat(WindowInsetsAnimation animation) {
        this.animation = animation;
        // The fraction is read once here; afterwards getFraction gives the stored copy, which only
        // setFraction changes, not the platform animation's progress.
        this.fraction = animation.getFraction();
    }

    public static WindowInsetsAnimationCompat toWindowInsetsAnimationCompat(WindowInsetsAnimation animation) {
        return new WindowInsetsAnimationCompat(animation);
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    /** The insets an animation moves between. */
    public static final class BoundsCompat {
        private final Insets lowerBound;
        private final Insets upperBound;

        public BoundsCompat(Insets lowerBound, Insets upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        /**
         * Copies the lower and upper insets out of the platform bounds; toBounds builds a new
         * platform Bounds from the same pair.
         */
        public static BoundsCompat toBoundsCompat(WindowInsetsAnimation.Bounds bounds) {
            return new BoundsCompat(bounds.getLowerBound(), bounds.getUpperBound());
        }

        public WindowInsetsAnimation.Bounds toBounds() {
            return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
        }
    }
}
