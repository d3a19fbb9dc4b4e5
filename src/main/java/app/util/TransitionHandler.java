package app.util;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

/** Runs the transitions of fragment changes, for one kind of transition objects. */
public abstract class TransitionHandler {

    /** Whether the object is a transition of the kind this handler runs. */
    public abstract boolean canHandle(Object transition);

    /** Moves the shared element transition from the outgoing views to the incoming ones. */
    public abstract void swapSharedElementTargets(Object sharedElementTransition, ArrayList<View> sharedElementsOut,
            ArrayList<View> sharedElementsIn);

    /** Replaces the targets of a transition (and of the transitions in it) that are exactly the old ones. */
    public abstract void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    /** The view's bounds on the screen. */
    public void getBoundsOnScreen(View view, Rect bounds) {
        if (!view.isAttachedToWindow()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        bounds.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
