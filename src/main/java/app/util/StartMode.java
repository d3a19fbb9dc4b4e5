package app.util;

/**
 * How a coroutine starts: scheduled at once, only when needed, at once and not cancellable
 * before it runs, or run at once in the current thread until its first suspension.
 */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
