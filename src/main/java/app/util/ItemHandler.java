package app.util;

/**
 * Handles a named item.
 */
public interface ItemHandler {

    void handle(NamedItem item);
}
