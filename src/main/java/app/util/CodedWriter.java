package app.util;

/**
 * Writes the fields of a message in their wire format.
 */
public interface CodedWriter {
}
