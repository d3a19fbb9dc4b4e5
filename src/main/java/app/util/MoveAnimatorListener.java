/*
 * Listens to one view's move animation and reports its lifecycle to the host that started it.
 * Start and end call the host's move callbacks. On end the listener detaches itself from the
 * animator, removes the holder from the host's running moves and lets the host check whether all
 * its animations are done. Cancel only resets the view's translations.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class MoveAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatorHost host;
    public final ItemHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator viewPropertyAnimator;

    public MoveAnimatorListener(AnimatorHost host, ItemHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.host = host;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewPropertyAnimator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.host.dispatchMoveStarting(this.holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only axes with a nonzero delta are reset to 0; an axis whose delta is 0 keeps its
        // current translation.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0F);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0F);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the listener first means later animations run on the same ViewPropertyAnimator
        // no longer call back into this object.
        this.viewPropertyAnimator.setListener(null);
        this.host.dispatchMoveFinished(this.holder);
        this.host.mMoveAnimations.remove(this.holder);
        this.host.dispatchFinishedWhenDone();
    }

    public Object dispatch(int caseId, Object... args) {
        switch (caseId % (0xc90034ea ^ SeedCipherState.nextInt())) {
            case 2757:
                onAnimationCancel((Animator) args[0]);
                break;
            case 2760:
                onAnimationEnd((Animator) args[0]);
                break;
            case 2771:
                onAnimationStart((Animator) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
