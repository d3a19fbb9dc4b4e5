package app.util;

/**
 * A task that a {@link TaskRunner} runs.
 */
public abstract class Task3 implements Runnable {
}
