package app.util;

/**
 * The map that a view keeps in one of its tags.
 */
public class TagMap<K, V> extends SimpleArrayMap<K, V> {
}
