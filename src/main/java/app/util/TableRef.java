package app.util;

/** Where a table of a font file lies: its offset from the start of the file and its length. */
public class TableRef {
    private final long offset;
    private final long length;

    public TableRef(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }

    public long getOffset() {
        return offset;
    }

    public long getLength() {
        return length;
    }
}
