/*
 * Listens to a framework transition so that, when it starts, each non-null enter, exit or
 * shared-element transition and its target list go to replaceTargets on transitionSupport, with
 * null as the third argument. When the transition ends, the listener detaches itself. The seven
 * fields are set once in the constructor and only read after that. Cancel, pause and resume do
 * nothing, and dispatch maps an id to one of the five callbacks.
 */
package app.util;

import android.transition.Transition;

import java.util.ArrayList;

/**
 * Clears the temporary targets of the enter, exit and shared element transitions
 * when the transition starts, and removes itself as listener when it ends.
 */
public class TransitionTargetReplacer implements Transition.TransitionListener {
    public final TransitionFactory transitionSupport;
    public final Object enterTransition;
    public final ArrayList enterTargets;
    public final Object exitTransition;
    public final ArrayList exitTargets;
    public final Object sharedTransition;
    public final ArrayList sharedTargets;
    /**
     * The lists are stored by reference, so any changes a caller makes to them before the start
     * callback are what replaceTargets receives.
     */
    public TransitionTargetReplacer(TransitionFactory transitionSupport, Object enterTransition, ArrayList enterTargets, Object exitTransition, ArrayList exitTargets, Object sharedTransition, ArrayList sharedTargets) {
        this.transitionSupport = transitionSupport;
        this.enterTransition = enterTransition;
        this.enterTargets = enterTargets;
        this.exitTransition = exitTransition;
        this.exitTargets = exitTargets;
        this.sharedTransition = sharedTransition;
        this.sharedTargets = sharedTargets;
    }
    @Override
    public void onTransitionStart(Transition transition) {
        // Each transition is checked separately, so one absent transition never stops the other
        // two from being handled.
        if (enterTransition != null) {
            transitionSupport.replaceTargets(enterTransition, enterTargets, null);
        }
        if (exitTransition != null) {
            transitionSupport.replaceTargets(exitTransition, exitTargets, null);
        }
        if (sharedTransition != null) {
            transitionSupport.replaceTargets(sharedTransition, sharedTargets, null);
        }
    }
    @Override
    public void onTransitionEnd(Transition transition) {
        // Removing the listener here means a later run of the same transition no longer calls back
        // into this object.
        transition.removeListener(this);
    }
    @Override
    public void onTransitionCancel(Transition transition) {
    }
    @Override
    public void onTransitionPause(Transition transition) {
    }
    @Override
    public void onTransitionResume(Transition transition) {
    }

    /** Routes an encoded callback id to the matching listener method. */
    public Object dispatch(int id, Object... args) {
        // The remainder of id divided by a run-time value from SwitchKey picks the case. A
        // negative id gives a negative remainder in Java and so falls to the default case. Each
        // matched case casts args[0] to Transition, so at least one argument of that type is
        // required.
        switch (id % (0xc90034ea ^ SwitchKey.value())) {
            case 3176:
                onTransitionCancel((Transition) args[0]);
                break;
            case 3178:
                onTransitionEnd((Transition) args[0]);
                break;
            case 3180:
                onTransitionPause((Transition) args[0]);
                break;
            case 3182:
                onTransitionResume((Transition) args[0]);
                break;
            case 3184:
                onTransitionStart((Transition) args[0]);
                break;
            default:
                // An unmatched remainder calls nothing. Like the matched cases, it returns null,
                // so the result never tells whether a callback ran.
                return null;
        }
        return null;
    }
}
