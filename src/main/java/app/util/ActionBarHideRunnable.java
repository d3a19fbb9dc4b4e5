/*
 * Holds an action bar overlay layout and, when run, forwards a fixed key with no arguments to its
 * key-routed dispatcher. The one handled branch slides the layout's top bar upward by its own
 * height, and every other key does nothing and returns null.
 */
package app.util;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public class ActionBarHideRunnable implements Runnable {
    public final ActionBarOverlayLayout actionBarLayout;

    public ActionBarHideRunnable(ActionBarOverlayLayout actionBarOverlayLayout) {
        this.actionBarLayout = actionBarOverlayLayout;
    }

    // Routes a call by its key, reduced modulo a runtime value.
    private Object dispatchImpl(int i, Object[] objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 3724:
                // The running hide-offset animation is halted first so that two animators never
                // drive the top view at once. The new animator is then stored back on the layout.
                this.actionBarLayout.haltActionBarHideOffsetAnimations();
                ActionBarOverlayLayout actionBarOverlayLayout = this.actionBarLayout;
                // Translating by minus the height moves the bar fully above its own top edge; for
                // example, a 56-pixel bar ends at -56.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(-this.actionBarLayout.mActionBarTop.getHeight()).setListener(this.actionBarLayout.mTopAnimatorListener);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchImpl(465781, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
