/*
 * Transition holder that builds its animation lazily. The first getAnimation call fixes the result
 * from the holder's container id, its current visibility and the animated flag, and every later
 * call returns that same object.
 */
package app.util;

import android.content.Context;

public class CgmGraphViewHolder extends TransitionBase {

    public boolean animated;

    public CgmGraphViewHolder(FragmentHolder holder, NotificationCallback mainAppVisibilityCallback, boolean animated) {
        super(holder, mainAppVisibilityCallback);
        this.animated = animated;
    }

    public AnimationHolder cachedAnimation;
    /**
     * Tracked separately from cachedAnimation, so a null result from the factory is also cached
     * and not rebuilt.
     */
    public boolean hasCachedView = false;

    // Builds the animation on first use and returns the cached one afterwards.
    public AnimationHolder getAnimation(Context context) {
        AnimationHolder result;

        if (hasCachedView) {
            result = cachedAnimation;
        } else {
            // The context, visibility and animated values from this first call are frozen in.
            // Later changes to animated or visibility have no effect.
            result = AnimationFactory.createAnimation(context, getHolder().getContainerId(), getHolder().getVisibility() == Visibility2.VISIBLE, animated);
            cachedAnimation = result;
            hasCachedView = true;
        }

        return result;
    }
}
