/*
 * A Writer that gathers characters into a per-instance buffer and treats each newline as a line
 * end. Its switch has a case that walks a char range and calls emitLine at every newline. Another
 * case, when the buffer is non-empty, reads the buffer as a String and empties it. Two more cases
 * only call emitLine. The public methods reach these cases through fixed selectors, so after each
 * emitted line the buffer starts empty for the next one.
 */
package app.util;

import java.io.Writer;

public final class LineLogWriter extends Writer {

    public final String tag;
    /**
     * Starts with room for 128 chars and grows as needed. It holds the current unfinished line
     * and, being a StringBuilder, is not synchronized.
     */
    public StringBuilder buffer = new StringBuilder(128);

    public LineLogWriter(String tag) {
        this.tag = tag;
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        dispatchImpl(228376, chars, offset, length);
    }

    @Override
    public void flush() {
        dispatchImpl(192276);
    }

    @Override
    public void close() {
        dispatchImpl(319338);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 2:
                // The finished line is built but not written anywhere; only the buffer is cleared.
                if (this.buffer.length() > 0) {
                    String lineTag = this.tag;
                    this.buffer.toString();
                    StringBuilder builder = this.buffer;
                    // Deleting in place keeps the same builder, along with its grown capacity, for
                    // the next line.
                    builder.delete(0, builder.length());
                }
                return null;
            case 3:
                char[] chars = (char[]) args[0];
                int offset = (Integer) args[1];
                int length = (Integer) args[2];
                int i = 0;
                while (i < length) {
                    // Reads chars[offset] through chars[offset + length - 1]. A range past the
                    // array end throws ArrayIndexOutOfBoundsException after the earlier characters
                    // have already been buffered or emitted.
                    char c = chars[offset + i];
                    // The newline itself is never stored, so emitted lines exclude it, while a
                    // carriage return is kept as an ordinary character.
                    if (c == '\n') {
                        emitLine();
                    } else {
                        this.buffer.append(c);
                    }
                    i++;
                }
                return null;
            case 678:
                emitLine();
                return null;
            case 1080:
                emitLine();
                return null;
            default:
                return null;
        }
    }

    private void emitLine() {
        dispatchImpl(175265);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
