package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Completes a deferred view removal when an animation ends. It ends the ViewGroup's transition for
 * the view, removes itself from the animator, and then hides the CancelSignal's view if that
 * signal reports hidden.
 */
public class ViewTransitionEndListener extends AnimatorListenerAdapter{public final ViewGroup group;
public final View view;public final CancelSignal transitionState;public ViewTransitionEndListener(CancellationManager manager,ViewGroup group,View view,CancelSignal transitionState){this.group=group;this.view=view;this.transitionState=transitionState;}private Object dispatch(int index,Object... args){switch(index%(0xc90034ea^ SeedCipherState.value())){
case 2760:{
Animator animator=(Animator)args[0];

group.endViewTransition(view);
// Removing the listener keeps it from running again if the same animator is started later.
animator.removeListener(this);
final CancelSignal state = this.transitionState;
View stateView = state.getView();
// GONE is applied only when the signal still has a view and is hidden, so a null view or a
// non-hidden state leaves visibility as it is.
if(stateView != null && state.isHidden()) {
    stateView.setVisibility(View.GONE);
}

return null;
}
default:return null;
}}@Override public void onAnimationEnd(Animator animator){dispatch(236444,animator);}
public Object invoke(int i,Object... obj){return dispatch(i,obj);}
}
