package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class CharCursor extends CodePointIterator {
    public CharCursor(String text) {
        super(text);
    }
}
