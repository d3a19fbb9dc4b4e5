package app.util;

/** The states a lifecycle moves through, in order. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
