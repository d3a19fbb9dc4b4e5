package app.util;

/**
 * Something that a runnable hands a deferred action to.
 */
public interface ActionTarget {

    void act();
}
