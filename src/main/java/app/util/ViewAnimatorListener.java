/*
 * Adapts Android Animator callbacks to an AnimatorListener that works on a View. onAnimationStart,
 * onAnimationEnd and onAnimationCancel each pass their own selector to dispatchAnimation.
 * dispatchAnimation reduces the selector modulo a runtime value and calls the matching listener
 * method. The listener always receives the stored view, not the Animator that fired the callback.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimatorListener
extends AnimatorListenerAdapter {
    public final AnimatorListener listener;
    public final View view;

    public ViewAnimatorListener(AnimatorHost owner, AnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    private Object dispatchAnimation(int n, Object[] objectArray) {
        Void void_;
        // The divisor depends on SeedCipherState, so each callback's selector reaches its branch
        // only for the value it was chosen for.
        int n2 = n % (0xC90034EA ^ SeedCipherState.value());
        switch (n2) {
            case 2760: {
                Animator p = (Animator)objectArray[0];
                this.listener.onAnimationEnd(this.view);
                void_ = null;
                break;
            }
            case 2757: {
                Animator p = (Animator)objectArray[0];
                this.listener.onAnimationCancel(this.view);
                void_ = null;
                break;
            }
            case 2771: {
                Animator animator = (Animator)objectArray[0];
                this.listener.onAnimationStart(this.view);
                void_ = null;
                break;
            }
            default: {
                // Selectors that match none of the three branches trigger no listener call.
                void_ = null;
            }
        }
        return void_;
    }

    public void onAnimationCancel(Animator animator) {
        this.dispatchAnimation(77111, new Object[]{animator});
    }

    public void onAnimationEnd(Animator animator) {
        this.dispatchAnimation(151468, new Object[]{animator});
    }

    public void onAnimationStart(Animator animator) {
        this.dispatchAnimation(135546, new Object[]{animator});
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchAnimation(n, objectArray);
    }
}
