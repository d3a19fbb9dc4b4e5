package app.util;

import android.animation.Animator;

/**
 * The animation that an animation callback is told about.
 */
public final class AnimationInfo {

    public final Animator animator;

    public AnimationInfo(Animator animator) {
        this.animator = animator;
    }
}
