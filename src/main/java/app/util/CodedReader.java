package app.util;

/**
 * Reads the fields of a message from their wire format.
 */
public interface CodedReader {
}
