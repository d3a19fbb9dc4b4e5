/*
 * A transition listener holding a Runnable that the case 3178 branch of dispatch runs. Each
 * listener method passes a fixed id to dispatch, and the other listed cases do nothing.
 */
package app.util;

import android.transition.Transition;

public class TransitionEndCallback implements Transition.TransitionListener {

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    public final Runnable endAction;

    public TransitionEndCallback(TransitionFactory factory, Runnable runnable) {
        this.endAction = runnable;
    }

    private Object dispatch(int id, Object... args) {
        // Cases 3176, 3180, 3182 and 3184 break without acting, and any unlisted selector also
        // ends with null.
        switch (id % (0xc90034ea ^ ConstantsHolder.key())) {
            case 3176:
                break;
            case 3178:
                // endAction runs each time this branch is reached, so a listener attached to
                // several transitions runs it once per matching callback.
                endAction.run();
                break;
            case 3180:
                break;
            case 3182:
                break;
            case 3184:
                break;
        }
        return null;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        dispatch(396198, transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        dispatch(528969, transition);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        dispatch(279348, transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        dispatch(199685, transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        dispatch(316531, transition);
    }

}
