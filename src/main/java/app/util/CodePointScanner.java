package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class CodePointScanner extends CodePointIterator {
    public CodePointScanner(String text) {
        super(text);
    }
}
