package app.util;

/**
 * The state of a job or continuation that completed with an exception.
 */
public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
