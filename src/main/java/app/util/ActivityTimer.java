package app.util;

/**
 * The name the session state reads the activity timing under: the context tracker, which keeps
 * when the current foreground stretch started.
 */
public final class ActivityTimer {

    private ActivityTimer() {
    }

    public static ContextTracker getInstance() {
        return ContextTracker.getInstance();
    }
}
