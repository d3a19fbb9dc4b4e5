package app.util;

import androidx.transition.Transition;

/** Told when a transition starts, ends, pauses, resumes or is cancelled. */
public interface TransitionListener extends Transition.TransitionListener {
    Object dispatch(int key, Object... args);
}
