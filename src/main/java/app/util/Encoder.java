package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class Encoder extends CodePointIterator {
    public Encoder(String text) {
        super(text);
    }
}
