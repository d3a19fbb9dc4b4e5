/*
 * Responds to transition events for a view. One case makes visibilityTarget visible and another
 * makes it invisible. A third case detaches this listener from the transition, releases the view
 * through OverlayWrapper and clears the transition_transform and parent_matrix tags. The three
 * overridden callbacks each pass an id to invoke, and any remainder not handled here goes to the
 * superclass dispatch, so this class and its parent share one id space.
 */
package app.util;

import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;

public class VisibilityTransitionListener extends TransitionCallbacks {

    public View view;
    public ViewTransform visibilityTarget;

    public VisibilityTransitionListener(View view, ViewTransform visibilityTarget) {
        super();
        this.view = view;
        this.visibilityTarget = visibilityTarget;
    }

    private Object invoke(int n, Object... array) {
        int caseId = n % (0xC90034EA ^ SeedCipherState.value());
        switch (caseId) {
            default: {
                // The already reduced case id is forwarded, not the original n, so the parent
                // receives the remainder.
                return super.dispatch(caseId, array);
            }

            case 3183: {
                Transition transition = (Transition) array[0];
                visibilityTarget.setVisibility(View.VISIBLE);
                return null;
            }
            case 3181: {
                Transition transition2 = (Transition) array[0];
                visibilityTarget.setVisibility(View.INVISIBLE);
                return null;
            }
            case 3179: {
                Transition transition3 = (Transition) array[0];
                // Removing itself first means this transition delivers no further callbacks to
                // this listener.
                transition3.removeListener(this);
                OverlayWrapper.releaseView(view);
                // Clearing both tags leaves neither the transform nor the parent matrix stored on
                // the view.
                view.setTag(R.id.transition_transform, null);
                view.setTag(R.id.parent_matrix, null);
                return null;
            }
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        invoke(114710, transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        invoke(337774, transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        invoke(146580, transition);
    }

    /**
     * Overrides the parent's dispatch so that outside callers also reach this class's cases first.
     */
    @Override
    public Object dispatch(int n, Object... array) {
        return invoke(n, array);
    }
}
