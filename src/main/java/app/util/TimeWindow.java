/*
 * Holds a fixed start and end time; both getters read them through the coded handle switch.
 */
package app.util;

public class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end   = end;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            // Remainder 1 yields end and remainder 2 yields start, boxed as Long.
            case 1:
                return Long.valueOf(this.end);
            case 2:
                return Long.valueOf(this.start);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public long getEnd() {
        // If the code's remainder hit neither case, handle would return null and unboxing would
        // throw NullPointerException.
        return ((Long) handle(366461)).longValue();
    }

    public long getStart() {
        return ((Long) handle(164642)).longValue();
    }
}
