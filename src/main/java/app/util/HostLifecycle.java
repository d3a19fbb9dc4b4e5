package app.util;

/**
 * The lifecycle of a lifecycle host: its current state, and the observers told of its changes.
 */
public abstract class HostLifecycle {

    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);

    public abstract LifecycleState getCurrentState();
}
