/*
 * Runs a fragment transition and then, if a view was given, writes that view's on-screen bounds
 * into a Rect supplied by the caller. run() passes a fixed code to dispatch. Dispatch reduces that
 * code by a modulus derived from SeedCipherState.key(). On the matching case it calls
 * TransitionRegistry.runTransition and then looks up the bounds; any other code does nothing.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

/**
 * Runnable that runs the transition and then stores the bounds of the view on screen in the given rect.
 */
public class BoundsOnScreenRunnable implements Runnable {
    /**
     * Target Rect that handler.getBoundsOnScreen fills in place, after the transition has run.
     */
    public final Rect bounds;
    public final CancelSignal fromFragment;
    public final boolean isPop;
    public final TransitionHandler handler;
    public final TransitionMap transitions;
    public final CancelSignal toFragment;
    public final View view;

    public BoundsOnScreenRunnable(CancelSignal cancelSignal, CancelSignal cancelSignal2, boolean isPop, TransitionMap transitionMap, View view, TransitionHandler transitionHandler, Rect finalFromBounds) {
        this.fromFragment = cancelSignal;
        this.toFragment = cancelSignal2;
        this.isPop = isPop;
        this.transitions = transitionMap;
        this.view = view;
        this.handler = transitionHandler;
        this.bounds = finalFromBounds;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            case 3724:
                TransitionRegistry.runTransition(this.fromFragment, this.toFragment, this.isPop, this.transitions, false);
                View view = this.view;
                // A null view skips the bounds step, but the transition has already run by then.
                if (view != null) {
                    this.handler.getBoundsOnScreen(view, this.bounds);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatch(221475);
    }

    public Object dispatchBase(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
