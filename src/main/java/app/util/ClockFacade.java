/*
 * Keeps one process-wide TimeProvider that can be swapped at run time and exposes its
 * elapsed-realtime reading. Both the setter and the reader go through dispatch, which picks a case
 * from the remainder of a signature number.
 */
package app.util;

public final class ClockFacade {
    public static TimeProvider s_provider = new DefaultTimeProvider();

    private ClockFacade() {
    }

    public static void setProvider(TimeProvider timeProvider) {
        dispatch(79669, timeProvider);
    }

    public static long elapsedRealtime() {
        return ((Long) dispatch(127467, new Object[0])).longValue();
    }

    /**
     * The case is methodSignature modulo a value mixed from SeedSource.next(); a zero divisor
     * would throw ArithmeticException.
     */
    public static Object dispatch(int methodSignature, Object... args) {
        switch (methodSignature % (0xc90034ea ^ SeedSource.next())) {
            case 3:
                return Long.valueOf(s_provider.elapsedRealtime());
            case 4:
                s_provider = (TimeProvider) args[0];
                return null;
            default:
                return null;
        }
    }
}
