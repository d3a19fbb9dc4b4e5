package app.util;

/**
 * Marks an iterator of a read-only collection.
 */
public interface IteratorMarker {
}
