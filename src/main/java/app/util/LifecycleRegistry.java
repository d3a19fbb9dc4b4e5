/*
 * Keeps one host's current state and raises or lowers each registered observer one event at a time
 * until its own state matches it. handleLifecycleEvent sets the state an event leads to and
 * addObserver stores a new observer; both then call sync, which walks the observers in the order
 * they were added. The host is held weakly, so once it is gone sync does nothing.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The lifecycle of one host: moves to the state each event leads to and brings every observer along, one event at a time. */
public class LifecycleRegistry extends HostLifecycle {
    /**
     * LinkedHashMap keeps registration order, which sync follows; the keys are the observer
     * objects as passed in.
     */
    private final Map<Object, LifecycleStateObserver> observers = new LinkedHashMap<>();
    private final WeakReference<LifecycleHost> host;
    private LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleRegistry(LifecycleHost host) {
        this.host = new WeakReference<>(host);
    }

    /**
     * Gives the earlier of two states, and first when second is null; for example min(STARTED,
     * CREATED) is CREATED.
     */
    public static LifecycleState min(LifecycleState first, LifecycleState second) {
        return second != null && second.compareTo(first) < 0 ? second : first;
    }

    @Override
    public void addObserver(Object observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        // A new observer starts at INITIALIZED, or DESTROYED if the registry is destroyed, and
        // sync then raises it through ON_CREATE, ON_START and so on up to the current state.
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        // An observer that is not a LifecycleSource fails here with ClassCastException before
        // anything is stored.
        observers.put(observer, new LifecycleStateObserver((LifecycleSource) observer, initial));
        sync();
    }

    @Override
    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        state = event.getTargetState();
        sync();
    }

    private void sync() {
        LifecycleHost owner = host.get();
        if (owner == null) {
            return;
        }
        // Iterates a copy of the entries, so an observer added or removed from within a callback
        // does not break the loop; containsKey stops stepping an observer removed midway.
        for (Map.Entry<Object, LifecycleStateObserver> entry : new ArrayList<>(observers.entrySet())) {
            LifecycleStateObserver observer = entry.getValue();
            // This loop ends only once onStateChanged has moved observer.state up to the
            // registry's state; from INITIALIZED to RESUMED it sends ON_CREATE, ON_START, then
            // ON_RESUME.
            while (observer.state.compareTo(state) < 0 && observers.containsKey(entry.getKey())) {
                observer.onStateChanged(owner, upFrom(observer.state));
            }
            while (observer.state.compareTo(state) > 0 && observers.containsKey(entry.getKey())) {
                observer.onStateChanged(owner, downFrom(observer.state));
            }
        }
    }

    /**
     * DESTROYED and INITIALIZED both go up by ON_CREATE.
     */
    private static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case DESTROYED:
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }

    /**
     * RESUMED falls to the default; going from RESUMED to CREATED sends ON_PAUSE, then ON_STOP.
     */
    private static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            default:
                return LifecycleEvent.ON_PAUSE;
        }
    }
}
