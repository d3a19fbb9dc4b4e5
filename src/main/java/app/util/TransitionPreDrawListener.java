/*
 * Starts a pending transition on a ViewGroup just before the next draw, and cleans up instead if
 * the group is detached first. The three listener callbacks forward to handle with fixed ids,
 * which are reduced modulo a key-derived divisor. On the pre-draw path, the transition is started
 * only if the group is still in TransitionRegistry's pending set. It is then added to the shared
 * running-transitions map, its values are captured, earlier transitions are resumed and it is
 * played. On the detach path, the pending entry is dropped, running transitions are resumed and
 * the transition's values are cleared.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.Transition;

import java.util.ArrayList;

/**
 * Pre draw listener that starts a pending transition
 * 
 */
public class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {

    // ////////////////////////////////////////////////////////////
    // Members
    // ////////////////////////////////////////////////////////////
    public Transition transition;
    public ViewGroup group;
    // ////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////

    /**
     * Constructor
     * 
     * @param transition
     *            Transition
     * @param group
     *            ViewGroup
     */

    public TransitionPreDrawListener(Transition transition, ViewGroup group) {
        this.transition = transition;
        this.group = group;
    }

    @Override
    public boolean onPreDraw() 
    {
        return (boolean)handle(263268);
    }

    @Override
    public void onViewAttachedToWindow(View v) 
    {
        handle(475875, v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) 
    {
        handle(497120, v);
    }
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ ConstantsHolder.getKey())) {
        case 3029: {
            // Both listeners are removed first, so the setup below runs at most once for this
            // registration.
            group.getViewTreeObserver().removeOnPreDrawListener(this);
            group.removeOnAttachStateChangeListener(this);
            // remove returns false when the group is no longer pending, for example after the
            // detach path has run, and then nothing is started.
            if (TransitionRegistry.sPendingTransitions.remove(group)) {
                RunningTransitionMap runningTransitions = TransitionRegistry.getRunningTransitions();
                ArrayList<Transition> currentTransitions = (ArrayList<Transition>) runningTransitions.get(group);
                ArrayList<Transition> previousRunningTransitions = null;
                // A missing list is created and stored in the map. A non-empty list is copied, so
                // the loop below resumes only the transitions that were running before this one
                // was added.
                if (currentTransitions == null) {
                    currentTransitions = new ArrayList<>();
                    runningTransitions.put(group, currentTransitions);
                } else if (currentTransitions.size() > 0) {
                    previousRunningTransitions = new ArrayList<>(currentTransitions);
                }
                currentTransitions.add(transition);
                transition.addListener(new RunningTransitionListener(this, runningTransitions));
                transition.captureValues(group, false);
                if (previousRunningTransitions != null) {
                    for (Transition runningTransition : previousRunningTransitions) {
                        runningTransition.resume(group);
                    }
                }
                // Playing comes after capturing and resuming, so the new transition works from the
                // values just captured.
                transition.playTransition(group);
            }
            // Returning true lets the current frame continue drawing.
            return true;
        }
        case 3196: {
            View v = ((View) args[0]);
            break;
        }
        case 3197: {
            View v = ((View) args[0]);
            group.getViewTreeObserver().removeOnPreDrawListener(this);
            group.removeOnAttachStateChangeListener(this);
            // With the pending entry gone, the pre-draw path's remove would return false, so this
            // transition cannot be started for the group.
            TransitionRegistry.sPendingTransitions.remove(group);
            ArrayList<Transition> runningTransitions = (ArrayList<Transition>) TransitionRegistry.getRunningTransitions().get(group);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.resume(group);
                }
            }
            // Drops the values captured for this transition.
            transition.clearValues(true);
            break;
        }
        default:
            return null;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
