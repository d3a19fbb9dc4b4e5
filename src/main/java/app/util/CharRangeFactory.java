/*
 * Builds CharProgression values: fromClosedRange boxes start, inclusive end and step into an
 * argument array and passes a method code to dispatchRange. dispatchRange reduces that code by a
 * seed-derived divisor and builds the progression in its matching case.
 */
package app.util;

public final class CharRangeFactory {

    private CharRangeFactory() {
    }

    public CharRangeFactory(ConstructorMarker marker) {
        this();
    }

    public final CharProgression fromClosedRange(char start, char endInclusive, int step) {
        return (CharProgression) dispatchRange(26556, start, endInclusive, step);
    }

    private Object dispatchRange(int methodCode, Object... args) {
        // A code whose remainder matches no case yields null, and the caller's cast then returns
        // null rather than a progression.
        switch (methodCode % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 1:
                return new CharProgression(((Character) args[0]).charValue(),
                        ((Character) args[1]).charValue(), ((Integer) args[2]).intValue());
            default:
                return null;
        }
    }

    public Object dispatch(int methodCode, Object... args) {
        return dispatchRange(methodCode, args);
    }
}
