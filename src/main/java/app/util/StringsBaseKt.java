package app.util;

/**
 * The base of the text functions' facade.
 */
public class StringsBaseKt {
}
