package app.util;

/**
 * The text helper a requested font is applied through.
 */
public interface FontRequestHandler {
}
