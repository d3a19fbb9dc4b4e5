package app.util;

/**
 * Marks a collection or iterator type as read-only as Kotlin code sees it.
 */
public interface CollectionMarker {
}
