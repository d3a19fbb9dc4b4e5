package app.util;

import java.io.BufferedReader;

/** The lines of a reader, read one at a time by a LineIterator. */
public final class LineSource {
    private final BufferedReader reader;

    public LineSource(BufferedReader reader) {
        this.reader = reader;
    }

    public static BufferedReader readerOf(LineSource source) {
        return source.reader;
    }
}
