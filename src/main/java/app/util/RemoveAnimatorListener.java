/*
 * Listener for one view's removal animation that reports progress to its AnimatorHost for a single
 * ItemHolder. onAnimationStart and onAnimationEnd each pass their own id to dispatchAnimation. One
 * case reports that the removal started. The other detaches the listener, restores the view's
 * alpha, reports the removal finished, drops the holder from the host's running removals, and asks
 * the host to dispatch its finished signal.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator viewAnimator;
    public final AnimatorHost owner;
    public final View view ;
    public final ItemHolder holder;
    
    public RemoveAnimatorListener(AnimatorHost owner, ItemHolder holder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.owner = owner;
        this.holder = holder;
        this.viewAnimator = viewPropertyAnimator;
        this.view = view;
    }
    
    // Routes a member id to its implementation.
    private Object dispatchAnimation(int id, Object... parameters) {
        switch (id % (0xc90034ea ^ DispatchSeed.next())) {
            case 2771:
            {
                Animator animator = (Animator) parameters[0];
                this.owner.dispatchRemoveStarting(holder);
                return null;
            }
            
            case 2760:
            {
                final Animator animator = (Animator) parameters[0];
                // Detaching first stops this instance from being called again if the same
                // ViewPropertyAnimator runs a later animation.
                viewAnimator.setListener(null);
                // Alpha returns to 1 so the view is fully opaque when it is shown or reused again.
                view.setAlpha(1);
                owner.dispatchRemoveFinished(holder);
                // The holder is removed before dispatchFinishedWhenDone so that call sees the
                // updated set of running removals.
                owner.mRemoveAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
            }
            
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchAnimation(278932, animator);
        
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
        dispatchAnimation(45259, animator);
    
    }
    
    public Object call(int id, Object... parameters) {
        return dispatchAnimation(id, parameters);
    }
}
