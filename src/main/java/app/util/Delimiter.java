package app.util;

/**
 * A range of ints from start to endInclusive, as regex matches and list bounds give it.
 */
public class Delimiter extends IntRange {

    public Delimiter(int start, int endInclusive) {
        super(start, endInclusive);
    }

    public Integer getStart() {
        return first;
    }

    public Integer getEndInclusive() {
        return last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
