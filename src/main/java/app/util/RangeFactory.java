/*
 * Builds LongRange values from a start, an inclusive end and a step. fromClosedRange_7ftBX0g boxes
 * its three longs and routes them through dispatchInternal, which returns null whenever the
 * key-reduced selector misses its single case.
 */
package app.util;

public final class RangeFactory {
    private RangeFactory() {
    }

    public RangeFactory(ConstructorMarker2 constructorMarker2) {
        this();
    }

    public final LongRange fromClosedRange_7ftBX0g(long start, long endInclusive, long step) {
        return (LongRange) dispatchInternal(100910, Long.valueOf(start), Long.valueOf(endInclusive), Long.valueOf(step));
    }

    // Routes a selector, reduced by a runtime key, to the matching member.
    private final Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.key())) {
            case 1:
                // The trailing null fills the marker parameter of the LongRange constructor.
                return new LongRange(((Long) args[0]).longValue(), ((Long) args[1]).longValue(), ((Long) args[2]).longValue(), null);
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
