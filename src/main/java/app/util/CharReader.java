package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class CharReader extends CodePointIterator {
    public CharReader(String text) {
        super(text);
    }
}
