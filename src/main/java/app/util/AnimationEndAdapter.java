package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hears the end of a chart series' animation, an AnimationEvent. callDispatch is the keyed entry
 * point of its subclasses.
 */
public abstract class AnimationEndAdapter extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation instanceof AnimationEvent) {
            onAnimationEnd((AnimationEvent) animation);
        }
    }

    public void onAnimationEnd(AnimationEvent animation) {
    }

    public Object callDispatch(int id, Object... args) {
        return null;
    }
}
