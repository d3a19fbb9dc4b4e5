/*
 * Keeps a transition's record of running animators in step with animator callbacks. The start and
 * end callbacks each pass a method code to dispatchListener, which reduces it by a seed-derived
 * divisor. One case adds the animator to the transition's mCurrentAnimators. The other removes it
 * from that list and from the animators map supplied at construction.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

/** Tracks a transition's running animators when they start and end. */
public class TransitionAnimatorListener extends AnimatorListenerAdapter {

    public final TransitionMap animators;
    public final Transition transition;

    public TransitionAnimatorListener(Transition transition, TransitionMap animators) {
        this.transition = transition;
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatchListener(512616, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dispatchListener(411718, animation);
    }

    private Object dispatchListener(int callId, Object... args) {
        switch (callId % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 2760: {
                Animator anim = (Animator) args[0];
                // Removal hits both collections in one step, so the map and the transition's list
                // drop the same animator together.
                this.animators.remove(anim);
                this.transition.mCurrentAnimators.remove(anim);
                break;
            }
            case 2771:
                // This case touches only mCurrentAnimators; the animators map is changed only by
                // removal.
                this.transition.mCurrentAnimators.add((Animator) args[0]);
                break;
            default:
                // An unmatched code returns null without touching either collection; matched cases
                // also return null, since the callbacks need no result.
                return null;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return this.dispatchListener(methodId, args);
    }
}
