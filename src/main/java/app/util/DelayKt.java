package app.util;

/** Delays given as a Duration (its raw long form: the value shifted left, the low bit set for milliseconds). */
public final class DelayKt {
    private DelayKt() {
    }

    /** The delay in whole milliseconds, at least 1 when it is positive; a delay that is not positive is 0. */
    public static long toDelayMillis_LRDsOJo(long duration) {
        if (duration <= 0) {
            return 0;
        }
        long value = duration >> 1;
        if ((duration & 1) == 0) {
            return Math.max(value / 1_000_000L, 1);
        }
        return value == Long.MAX_VALUE / 2 ? Long.MAX_VALUE : value;
    }
}
