package app.util;

/**
 * Runs chart events and tells its listener when each one starts.
 */
public class EventScheduler {

    private final ExecuteEventListener listener;

    public EventScheduler(ExecuteEventListener listener) {
        this.listener = listener;
    }

    public static ExecuteEventListener access$000(EventScheduler scheduler) {
        return scheduler.listener;
    }
}
