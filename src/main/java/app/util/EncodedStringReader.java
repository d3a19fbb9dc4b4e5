package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class EncodedStringReader extends CodePointIterator {
    public EncodedStringReader(String text) {
        super(text);
    }

    public int nextCode() {
        return next();
    }
}
