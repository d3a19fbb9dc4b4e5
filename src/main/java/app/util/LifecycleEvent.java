package app.util;

/** The events a lifecycle sends its observers. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state the lifecycle is in once this event has been sent. */
    public LifecycleState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(name());
        }
    }
}
