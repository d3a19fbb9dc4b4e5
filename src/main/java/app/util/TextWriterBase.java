package app.util;

/**
 * The base of the string builder functions' facade.
 */
public class TextWriterBase {
}
