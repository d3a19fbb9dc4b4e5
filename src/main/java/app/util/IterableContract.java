package app.util;

/**
 * Marks a read-only collection.
 */
public interface IterableContract {
}
