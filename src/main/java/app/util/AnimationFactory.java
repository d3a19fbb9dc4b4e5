package app.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Makes the animation that a fragment's view runs as it enters or leaves its container: a fade
 * in or out where the change is animated, none otherwise (or where there is no container).
 */
public final class AnimationFactory {

    private AnimationFactory() {
    }

    public static AnimationHolder createAnimation(Context context, int containerId, boolean enter, boolean animated) {
        if (!animated || containerId == 0) {
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(context,
                enter ? android.R.anim.fade_in : android.R.anim.fade_out);
        return new AnimationHolder(animation);
    }
}
