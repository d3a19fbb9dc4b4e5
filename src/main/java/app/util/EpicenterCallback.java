package app.util;

import androidx.transition.Transition;

/**
 * Supplies the epicenter a transition starts from; subclasses take their indexed calls through
 * invoke.
 */
public abstract class EpicenterCallback extends Transition.EpicenterCallback {

    public Object invoke(int index, Object... args) {
        return null;
    }
}
