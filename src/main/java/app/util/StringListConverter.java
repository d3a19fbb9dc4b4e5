package app.util;

/**
 * Converts lists of strings to and from their JSON text; {@link StringListToken} gives their type.
 */
public class StringListConverter {
}
