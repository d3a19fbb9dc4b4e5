/*
 * Tracks the end or cancellation of an animation run by its owner. A cancellation sets a flag so
 * that the following end event is absorbed. A normal end reads the owner's animator value and
 * moves the owner to state 0 with a collapse callback, or to state 2 with an expand callback.
 * Every entry point goes through one switch keyed by an operation code.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationHost owner;
    /**
     * Set by a cancel and cleared by the next end, so each cancel absorbs one end event instead of
     * triggering a state change.
     */
    public boolean cancelled = false;

    AnimationEndListener(AnimationHost owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int op, Object... args) {
        // The operation code is reduced modulo a divisor built from a runtime key, and the
        // remainder picks the case; any other remainder does nothing and returns null.
        switch (op % (0xc90034ea ^ DispatchKey.value())) {
            case 2757: {
                Animator animator = (Animator) args[0];
                cancelled = true;
                break;
            }
            case 2760: {
                Animator animator = (Animator) args[0];
                if (cancelled) {
                    cancelled = false;
                } else {
                    // A final animated value of exactly 0 counts as collapsed, and any other
                    // value, such as 0.5 or 1, counts as expanded; the cast requires the animator
                    // to produce Float values.
                    boolean expanded = (float) owner.valueAnimator.getAnimatedValue() != 0;
                    if (!expanded) {
                        // The state is assigned before the callback so that the callback already
                        // sees the new state.
                        owner.state = 0;
                        owner.onCollapsed(0);
                    } else {
                        owner.state = 2;
                        owner.onExpanded();
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        dispatchInternal(422326, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchInternal(61181, animator);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
