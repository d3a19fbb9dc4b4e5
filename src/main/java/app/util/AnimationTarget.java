package app.util;

import android.view.View;

/**
 * What an animation draws into: the view it lives in, its drawing mode, and the show or hide
 * effect that runs on it (null when none); mVisible says whether it is shown.
 */
public class AnimationTarget {

    public View mContainerView;
    public EventModes mDrawMode = EventModes.EVENT_MOVE;
    public DrawEffect mEffect;
    public boolean mVisible;

    public static boolean access$102(AnimationTarget target, boolean visible) {
        target.mVisible = visible;
        return visible;
    }
}
