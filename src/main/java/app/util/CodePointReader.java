package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class CodePointReader extends CodePointIterator {
    public CodePointReader(String text) {
        super(text);
    }
}
