package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class TextCursor extends CodePointIterator {
    public TextCursor(String text) {
        super(text);
    }
}
