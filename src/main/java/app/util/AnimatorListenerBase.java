package app.util;

import android.animation.Animator;

/**
 * An animator listener that keeps whether its animation started and whether it was cancelled;
 * subclasses add to the steps they follow. onAnimationFinished runs when the animation ends.
 */
public abstract class AnimatorListenerBase implements Animator.AnimatorListener {

    private boolean started;
    private boolean canceled;

    @Override
    public void onAnimationStart(Animator animator) {
        canceled = false;
        started = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationFinished(animator);
        started = false;
    }

    protected void onAnimationFinished(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        canceled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    // Started and not cancelled
    public boolean isActive() {
        return started && !canceled;
    }

    public boolean canStart() {
        return isActive();
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object doSomething(int code, Object... args) {
        return dispatch(code, args);
    }
}
