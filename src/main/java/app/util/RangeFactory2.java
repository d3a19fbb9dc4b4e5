/*
 * Builds IntStepRange objects from a start, an inclusive end and a step, via createRange chosen by
 * the code's remainder.
 */
package app.util;

public final class RangeFactory2 {
    /**
     * The marker is ignored; it only gives outside code a way to reach the private constructor.
     */
    public RangeFactory2(ConstructorMarker2 $constructor_marker) {
        this();
    }

    private RangeFactory2() {
    }

public final IntStepRange fromClosedRange(int start, int endInclusive, int step) {
    return (IntStepRange) createRange(515168, start, endInclusive, step);
}

private Object createRange(int i, Object... args) {
    // For any remainder other than 1 the result is null, and fromClosedRange then returns null.
    return i % (0xc90034ea ^ SeedCipherState.value()) != 1 ? null : new IntStepRange(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
}

public Object dispatch(int i, Object... args) {
    return createRange(i, args);
}
}
