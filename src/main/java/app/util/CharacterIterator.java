package app.util;

// Reads a string code point by code point: the same cursor as CodePointIterator.
public class CharacterIterator extends CodePointIterator {
    public CharacterIterator(String text) {
        super(text);
    }
}
