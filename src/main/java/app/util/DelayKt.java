package app.util;

/** Delays given as a Duration (its raw long form: the value shifted left, the low bit set for milliseconds). */
public final class DelayKt {
    private DelayKt() {
    }

    /** The delay in whole milliseconds, nanoseconds rounded up; a delay that is not positive is 0. */
    public static long toDelayMillis_LRDsOJo(long duration) {
        if (duration <= 0) {
            return 0;
        }
        long value = duration >> 1;
        if ((duration & 1) == 0) {
            return (value + 999_999L) / 1_000_000L;
        }
        return value == Long.MAX_VALUE / 2 ? Long.MAX_VALUE : value;
    }
}
