/*
 * Transition listener whose acting branch detaches the listener, hides one view and makes each
 * view in a list visible. All five callbacks and dispatch feed route, which selects a branch from
 * the opcode; only that one branch changes anything, while the rest just read the argument and
 * return null.
 */
package app.util;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

public class TransitionViewsListener implements TransitionListener {
    public final View view;
    /**
     * Raw list whose elements are cast to View when shown, so a non-View entry fails with
     * ClassCastException.
     */
    public final ArrayList views;

    public TransitionViewsListener(TransitionHost host, View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    private Object route(int opId, Object... args) {
        // The opcode is reduced by the runtime mask to pick the operation.
        int selector = opId % (0xC90034EA ^ ConstantsHolder.mask());
        switch (selector) {
            case 3177: {
                Transition t = (Transition) args[0];
                return null;
            }
            case 3179: {
                ((Transition) args[0]).removeListener(this);
                view.setVisibility(View.GONE);

                int size = views.size();
                // Same step as i + 1, because (i & 1) + (i | 1) adds the low bit back; for example
                // i = 1 gives 1 + 1 = 2.
                for (int i = 0; i < size; i = (i & 1) + (i | 1))
                {
                    View current = (View) views.get(i);
                    current.setVisibility(View.VISIBLE);
                }
                return null;
            }
            case 3181: {
                Transition t = (Transition) args[0];
                return null;
            }
            case 3183: {
                Transition t = (Transition) args[0];
                return null;
            }
            case 3185: {
                Transition t = (Transition) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        route(231550, transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        route(236863, transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        route(528970, transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        route(406819, transition);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        route(252802, transition);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return route(opId, args);
    }
}
