package app.util;

/**
 * A tag appended to a text.
 */
public class Tag {
}
