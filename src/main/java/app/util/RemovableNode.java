package app.util;

/**
 * Marks a state of a coroutine's job that is not complete yet.
 */
public interface RemovableNode {
}
