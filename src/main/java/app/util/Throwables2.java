package app.util;

/**
 * Helpers over throwables.
 */
public final class Throwables2 {

    private Throwables2() {
    }

    /**
     * Records the exception as suppressed by the target, unless it is the target itself.
     */
    public static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception) {
            target.addSuppressed(exception);
        }
    }
}
