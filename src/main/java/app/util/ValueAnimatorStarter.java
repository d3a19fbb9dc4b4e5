/*
 * Deferred task that, when run, first applies the owner and listener to the view through
 * AnimationHelper and then starts the animator.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;

public class ValueAnimatorStarter implements Runnable {
    public final ValueAnimator animator;
    public final OwnerHandle owner;
    public final ListenerCallback listener;
    public final View view;

    public ValueAnimatorStarter(AnimatorScope scope, View view, OwnerHandle owner, ListenerCallback listener, ValueAnimator animator) {
        this.view = view;
        this.owner = owner;
        this.listener = listener;
        this.animator = animator;
    }

    @Override
    public void run() {
        AnimationHelper.apply(this.view, this.owner, this.listener);
        // ValueAnimator.start needs a thread with a Looper, so this task must run on such a
        // thread, for example the UI thread.
        this.animator.start();
    }
}
