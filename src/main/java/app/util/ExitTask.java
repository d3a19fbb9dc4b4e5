package app.util;

/**
 * Posted by the {@link ContextTracker} once it has let go of every tracked context: ends the
 * current session.
 */
public class ExitTask extends ClientBaseTask {
    public final ContextTracker tracker;

    public ExitTask(ContextTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ContextTracker.callOnActivityResumed(tracker);
    }
}
