package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class StringCursor extends CodePointIterator {
    public StringCursor(String text) {
        super(text);
    }
}
