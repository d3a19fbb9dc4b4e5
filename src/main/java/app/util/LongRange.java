package app.util;

/** A progression of longs from start to endInclusive by step, as the range factory makes it. */
public final class LongRange extends LongProgression {
    public LongRange(long start, long endInclusive, long step, ConstructorMarker2 marker) {
        super(start, endInclusive, step);
    }
}
