package app.util;

/**
 * The base of the collection helper classes.
 */
public class CollectionsBaseKt {
}
