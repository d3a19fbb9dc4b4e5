package app.util;

/**
 * A task that an event loop runs, at once or after a delay.
 */
public abstract class Task implements Runnable {
}
