package app.util;

import androidx.lifecycle.Observer;

/**
 * Observes a BaseLiveData: onChanged gets each value it holds while the observer is active.
 */
public interface TransitionParams extends Observer<Object> {

    Object dispatch(int selector, Object... args);
}
