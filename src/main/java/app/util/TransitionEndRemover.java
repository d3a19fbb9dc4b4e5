/*
 * A transition callback that, when a transition ends, removes it from the ArrayList kept in
 * transitionMap under the listener's group, so ended transitions no longer sit in that group's
 * list.
 */
package app.util;

import androidx.transition.Transition;

import java.util.ArrayList;

public class TransitionEndRemover extends TransitionCallbacks {

    public final TransitionPreDrawListener listener;
    public final TransitionMap transitionMap;

    public TransitionEndRemover(TransitionPreDrawListener listener, TransitionMap transitionMap) {
        this.listener = listener;
        this.transitionMap = transitionMap;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        int caseValue = opcode % (0xC90034EA ^ ConstantsHolder.value());
        switch (caseValue) {
            case 3179:
                Transition transition = (Transition) args[0];
                ((ArrayList<Transition>) transitionMap.get(listener.group)).remove(transition);
                return null;
        }
        // Any other remainder is handled by TransitionCallbacks.
        return super.dispatch(caseValue, args);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        dispatchImpl(475858, transition);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
