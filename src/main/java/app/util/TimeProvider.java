package app.util;

/** A clock: the time since boot, in milliseconds. */
public interface TimeProvider {
    long elapsedRealtime();
}
