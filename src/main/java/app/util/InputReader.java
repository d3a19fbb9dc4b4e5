package app.util;

/**
 * A reader of encoded message fields.
 */
public interface InputReader {
}
