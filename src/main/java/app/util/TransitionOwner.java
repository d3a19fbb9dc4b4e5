/*
 * Moves androidx.transition targets from the outgoing shared element views to the incoming ones.
 * It follows the same steps as the platform handler. The shared element set gets the incoming
 * views, then every leaf transition under it whose view targets are exactly the old views is
 * pointed at the new ones.
 */
package app.util;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

/** Runs fragment changes with the support library's transitions (androidx.transition). */
public class TransitionOwner extends TransitionHandler {

    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public void swapSharedElementTargets(Object sharedElementTransition, ArrayList<View> sharedElementsOut,
            ArrayList<View> sharedElementsIn) {
        // Any non-null argument must be an androidx TransitionSet, or the cast throws. A null
        // argument does nothing.
        TransitionSet set = (TransitionSet) sharedElementTransition;
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(sharedElementsIn);
            replaceTargets(set, sharedElementsOut, sharedElementsIn);
        }
    }

    @Override
    public void replaceTargets(Object transitionObject, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObject;
        // Nested sets are walked child by child, so leaves at any depth are reached.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            for (int i = 0; i < set.getTransitionCount(); i++) {
                replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.getTargets();
            // Order does not count when matching: old [a, b] matches targets [b, a]. Any
            // difference in count leaves the transition untouched.
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                // A null new list only strips the old targets.
                int count = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < count; i++) {
                    transition.addTarget(newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    // A transition aimed at ids, names or types (not at views) keeps its targets.
    private static boolean hasSimpleTarget(Transition transition) {
        // Transitions aimed by id, name or type are not rewritten, even when they also hold view
        // targets.
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames())
                || !isNullOrEmpty(transition.getTargetTypes());
    }

    private static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
