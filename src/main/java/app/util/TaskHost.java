package app.util;

/**
 * The owner of the tasks a forwarding task runs.
 */
public interface TaskHost {
}
