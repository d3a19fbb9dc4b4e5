package app.util;

/**
 * Describes a kind of value by its text.
 */
public interface Descriptor {
}
