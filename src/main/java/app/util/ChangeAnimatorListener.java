/*
 * Reports the start and end of a view property animation for one change item to its AnimatorHost.
 * On end it detaches itself, resets the view to full alpha and zero translation, reports the
 * change finished for the new holder, drops that holder from mChangeAnimations, and asks the host
 * to report overall completion. Both callbacks pass a fixed selector and the animator to one
 * private dispatcher; unmatched selectors return null.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ChangeAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final ViewPropertyAnimator animation;
    public final ChangeInfo changeInfo;
    public final AnimatorHost host;

    public ChangeAnimatorListener(AnimatorHost host, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view) {
        this.host = host;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
    }

    private Object dispatchAnimation(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 2760: {
                Animator animator = (Animator) args[0];
                // Clearing the listener first stops this instance from firing again if the same
                // ViewPropertyAnimator runs another animation.
                this.animation.setListener(null);
                this.view.setAlpha(1f);
                this.view.setTranslationX(0f);
                this.view.setTranslationY(0f);
                this.host.dispatchChangeFinished(this.changeInfo.newHolder, false);
                // The removal comes before dispatchFinishedWhenDone, so that call runs with this
                // holder already gone from mChangeAnimations.
                this.host.mChangeAnimations.remove(this.changeInfo.newHolder);
                this.host.dispatchFinishedWhenDone();
                return null;
            }
            case 2771: {
                Animator animator = (Animator) args[0];
                this.host.dispatchChangeStarting(this.changeInfo.newHolder, false);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.dispatchAnimation(347975, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.dispatchAnimation(353297, animator);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchAnimation(selector, args);
    }
}
