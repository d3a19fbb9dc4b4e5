/*
 * Tracks a LifecycleState next to an event observer that is built from a LifecycleSource. Each
 * incoming event lowers the stored state while the wrapped observer runs and then moves it to the
 * event's target state.
 */
package app.util;

public class LifecycleStateObserver {
    public LifecycleState state;
    public StateChangeListener2 observer;

    public LifecycleStateObserver(LifecycleSource lifecycle, LifecycleState initialState) {
        // The adapter supplies the observer that every event is forwarded to.
        observer = ObserverAdapters.lifecycleEventObserver(lifecycle);
        state = initialState;
    }

    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        handleEvent(451436, owner, event);
    }

public Object dispatch(int i, Object... args) {
    return handleEvent(i, args);
}
    private Object handleEvent(int i, Object... args) {
        // Any remainder other than 1 leaves state and observer untouched and returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
            LifecycleHost lifecycleHost = (LifecycleHost) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                LifecycleState targetState = event.getTargetState();
                // the lower of both states is current while the observer runs
                state = LifecycleRegistry.min(state, targetState);
                // Anything the observer reads from state during this call sees the lowered value.
                observer.onStateChanged(lifecycleHost, event);
                // Set only after the observer returns, so an exception from the observer leaves
                // the lowered state in place.
                state = targetState;
                break;
            default:
        return null;
    }
    return null;
}
}
