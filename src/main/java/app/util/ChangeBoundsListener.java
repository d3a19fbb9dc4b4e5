/*
 * Animator listener that keeps the TouchTracker it is given. It overrides no callbacks, so each
 * animation event does nothing.
 */
package app.util;

import android.animation.AnimatorListenerAdapter;

import androidx.transition.ChangeBounds;

public class ChangeBoundsListener extends AnimatorListenerAdapter {
    private TouchTracker tracker;

    public ChangeBoundsListener(ChangeBounds changeBounds, TouchTracker touchTracker) {
        this.tracker = touchTracker;
    }

}
