/*
 * Picks the smaller of two timeouts while treating 0 as unset, so a zero never wins unless both
 * values are zero.
 */
package app.util;

public final class TimeoutHelper {
    private TimeoutHelper() {
    }

    public TimeoutHelper(ConstructorMarker marker) {
        this();
    }

    private Object dispatch(int code, Object... args) {
        code = code % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 1:
                long timeout1 = (Long) args[0];
                long timeout2 = (Long) args[1];
                // A zero first value yields the second. Otherwise the second wins only when it is
                // nonzero and not larger: (0, 5) gives 5, (10, 0) gives 10, (10, 5) gives 5 and
                // (3, 5) gives 3.
                return timeout1 == 0 || (timeout2 != 0 && (timeout1 >= timeout2)) ? timeout2 : timeout1;
            default:
                return null;
        }
    }

    public final long minTimeout(long first, long second) {
        return (Long) dispatch(424881, first, second);
    }

    public Object route(int code, Object... args) {
        return dispatch(code, args);
    }
}
