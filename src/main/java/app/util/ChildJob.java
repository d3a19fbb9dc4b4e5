package app.util;

/**
 * A job that its parent cancels when the parent is cancelled.
 */
public interface ChildJob extends Job {
    void parentCancelled(Job parentJob);
}
