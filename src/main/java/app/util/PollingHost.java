package app.util;

/** The owner of a polling thread. */
public interface PollingHost {
}
