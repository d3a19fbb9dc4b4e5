/*
 * A cursor over a string's code points: index counts UTF-16 chars, and every other has or next
 * method forwards to hasNext or next.
 */
package app.util;

// Reads a string code point by code point.
public class CodePointIterator {
    private final String text;
    private int index;

    public CodePointIterator(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public boolean hasMore() {
        return hasNext();
    }

    public boolean hasNextCodePoint() {
        return hasNext();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        // Adding charCount rather than 1 returns a surrogate pair as one value: a supplementary
        // character at index 0 moves index to 2.
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        return next();
    }

    public int nextIndex() {
        return next();
    }

    public int nextChar() {
        return next();
    }
}
