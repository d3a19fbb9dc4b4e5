package app.util;

/**
 * What a parser is handed to look up the extensions of the message it parses.
 */
public interface ExtensionLookup {
}
