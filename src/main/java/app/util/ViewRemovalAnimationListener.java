package app.util;

import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cancel listener that cleans up a view whose animation was cancelled:
 * clears the animation, ends the parent's view transition and notifies the owner.
 */
public class ViewRemovalAnimationListener implements CancellationSignal.OnCancelListener {

    public final View view;
    public final ViewGroup parent;
    public final CgmGraphViewHolder owner;

    /**
     * Creates a new removal animation listener.
     *
     * @param context   the transition context
     * @param view      the view being removed
     * @param parent    the parent view group
     * @param owner     the graph view holder to notify when the animation is cancelled
     */
    public ViewRemovalAnimationListener(TransitionContext context, View view, ViewGroup parent, CgmGraphViewHolder owner) {
        this.view = view;
        this.parent = parent;
        this.owner = owner;
    }

    /**
     * Dispatches method calls based on integer keys.
     *
     * @param methodKey the method identifier
     * @param args      optional method arguments
     * @return the result of the method execution
     */
    private Object dispatchByKey(int methodKey, Object... args) {
        switch (methodKey % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2794:
                // Animation cancelled - clean up view
                view.clearAnimation();
                parent.endViewTransition(view);
                owner.completeSpecialEffect();
                return null;
        }
        return null;
    }

    /**
     * Called when the animation is cancelled. Clears the animation, ends the
     * parent's view transition and notifies the owner.
     */
    @Override
    public void onCancel() {
        dispatchByKey(358631);
    }

    /**
     * Dispatches calls to this listener by integer key.
     *
     * @param methodKey the method identifier
     * @param args      optional arguments
     * @return the result of the dispatch call
     */
    public Object dispatch(int methodKey, Object... args) {
        return dispatchByKey(methodKey, args);
    }
}
