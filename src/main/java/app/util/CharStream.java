package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class CharStream extends CodePointIterator {
    public CharStream(String text) {
        super(text);
    }
}
