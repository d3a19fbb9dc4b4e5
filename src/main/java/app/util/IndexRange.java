package app.util;

/**
 * A range of indices from start to endInclusive (see IntRange).
 */
public class IndexRange extends IntRange {

    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
