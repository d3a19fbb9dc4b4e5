package app.util;

/** Thrown where an operation has no implementation. */
public class MissingImplementationError extends Error {
    public MissingImplementationError(String message) {
        super(message);
    }

    /** mask bit 0 set: the message was not given, the default one is used. */
    public MissingImplementationError(String message, int mask, ConstructorMarker2 marker) {
        this((mask & 1) != 0 ? "An operation is not implemented." : message);
    }
}
