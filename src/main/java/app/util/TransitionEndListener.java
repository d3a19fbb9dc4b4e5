/*
 * Finishes a view's transition when its animator ends. The scene root stops tracking the view, its
 * end state is applied if requested, and the listener is told its special effect is complete.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class TransitionEndListener extends AnimatorListenerAdapter {
    public final boolean applyEnd;
    public final ViewGroup sceneRoot;
    public final View view;
    public final FragmentHolder transitionManager;
    public final CgmGraphViewHolder listener;

    /**
     * The enclosing TransitionHost is not kept; only the other arguments are stored.
     */
    public TransitionEndListener(TransitionHost this$0, ViewGroup sceneRoot, View view, boolean applyEnd, FragmentHolder transitionManager, CgmGraphViewHolder listener) {
        this.sceneRoot = sceneRoot;
        this.view = view;
        this.applyEnd = applyEnd;
        this.transitionManager = transitionManager;
        this.listener = listener;
    }

    private Object handle(int $$id,Object... $$args) {switch($$id%(0xc90034ea^SeedCipherState.constant())) {case 2760:
    Animator animation = (Animator)$$args[0];
    // The scene root releases the view first, so any end state is applied to a view the ViewGroup
    // no longer tracks as in transition.
    this.sceneRoot.endViewTransition(this.view);
    if(this.applyEnd) {
        this.transitionManager.getState().applyState(this.view);
    }
    // Completion is reported on every end, whether or not applyEnd was set.
    this.listener.completeSpecialEffect();
    return  null;

default:return  null;}}

    @Override
    public void onAnimationEnd(Animator animation) {this.handle(98358,animation);}

    public Object dispatch(int $$id,Object... $$args) {return handle($$id,$$args);}
}
