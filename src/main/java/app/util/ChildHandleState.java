package app.util;

/**
 * The state of a job that is finishing: it waits for its children, keeping the exception that
 * first made it fail (null while none did).
 */
public final class ChildHandleState {
    private final Throwable rootCause;

    public ChildHandleState(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public Throwable getChild() {
        return this.rootCause;
    }
}
