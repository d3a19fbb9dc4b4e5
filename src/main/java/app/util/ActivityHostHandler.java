package app.util;

/**
 * Hands each activity that an {@link ActivityHost} event names to the {@link ContextTracker},
 * which starts tracking it.
 */
public class ActivityHostHandler implements ResultHandler<ActivityHost> {
    public final ContextTracker tracker;

    ActivityHostHandler(ContextTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(ActivityHost host) {
        ContextTracker.callOnActivityStarted(tracker, host.activity);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
