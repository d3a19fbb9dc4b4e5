package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class CodePointCursor extends CodePointIterator {
    public CodePointCursor(String text) {
        super(text);
    }
}
