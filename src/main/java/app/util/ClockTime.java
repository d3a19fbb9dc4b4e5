/*
 * Keeps a process-wide clock in static state: a millisecond offset added to real time, an optional
 * fixed time that overrides it, an optional syncer that supplies real time, and a flag saying the
 * time base needs setting. Each of the other public methods forwards to dispatch with a command
 * number. The remainder of that number by a modulus derived at run time picks the case that runs.
 * Reads check the fixed time first and otherwise use real time plus the offset. Writers change the
 * offset, the fixed time or the syncer, and no locking guards these shared fields.
 */
package app.util;

import java.util.concurrent.TimeUnit;

public final class ClockTime {

    /**
     * Offset in milliseconds added to real time when no fixed time is set; the API takes seconds,
     * but the offset is stored in milliseconds.
     */
    public static long s_offsetMilliseconds;
    /**
     * Source of real time once a base is initialised; while it is null, real time falls back to
     * the system clock.
     */
    public static TimeSyncer s_timeSyncer;
    /**
     * When non-null, current-time reads return this value instead of real time plus the offset.
     */
    public static Long s_fixedTimeMilliseconds;
    /**
     * Starts true through the static block, is cleared when a time base is installed, and is set
     * again on request.
     */
    public static boolean s_timerNeedsRefresh;

    private ClockTime() {
    }

    static {
        s_timerNeedsRefresh = true;
    }

    public static void addTimeOffsetSeconds(long seconds) {
        ClockTime.dispatch(47801, seconds);
    }

    public static long currentTimeMilliseconds() {
        return (Long) ClockTime.dispatch(371773, new Object[0]);
    }

    public static long currentTimeSeconds() {
        return (Long) ClockTime.dispatch(238999, new Object[0]);
    }

    public static long getTimeOffsetSeconds() {
        return (Long) ClockTime.dispatch(63737, new Object[0]);
    }

    public static long getUserDisplayTimeSeconds() {
        return (Long) ClockTime.dispatch(84982, new Object[0]);
    }

    public static void initializeTimeBase(long timestamp) {
        ClockTime.dispatch(84983, timestamp);
    }

    public static boolean needToInitializeTimeBase() {
        return (Boolean) ClockTime.dispatch(366467, new Object[0]);
    }

    public static long realTimeMilliseconds() {
        return (Long) ClockTime.dispatch(408956, new Object[0]);
    }

    public static void removeFixedTime() {
        ClockTime.dispatch(393024, new Object[0]);
    }

    public static void reset() {
        ClockTime.dispatch(63743, new Object[0]);
    }

    public static void setFixedTimeSeconds(long seconds) {
        ClockTime.dispatch(398337, seconds);
    }

    public static void setNeedsToInitializeTimeBase() {
        ClockTime.dispatch(90300, new Object[0]);
    }

    public static void setTimeOffsetSeconds(long seconds) {
        ClockTime.dispatch(387717, seconds);
    }

    public static Object dispatch(int commandId, Object... args) {
        Object result = null;
        switch (commandId % (int) (SeedCipherState.value() ^ 0xC90034EAL)) {
            case 2: {
                // Adds the delta, converted to milliseconds, to the stored offset. The
                // XOR/AND-shift loop is carry addition, so adding 5 s to an offset of 1000 ms
                // gives 6000 ms.
                long delta = (Long) args[0];
                long offset = s_offsetMilliseconds;
                long ms = TimeUnit.SECONDS.toMillis(delta);
                while (offset != 0L) {
                    long sum = ms ^ offset;
                    offset = (ms & offset) << 1;
                    ms = sum;
                }
                s_offsetMilliseconds = ms;

                // A fixed time, if set, is shifted by the same delta, so a frozen clock moves
                // along with the offset.
                Long fixed = s_fixedTimeMilliseconds;
                if (fixed != null) {
                    long fixedMs = fixed;
                    ms = TimeUnit.SECONDS.toMillis(delta);
                    while (fixedMs != 0L) {
                        long sum = ms ^ fixedMs;
                        fixedMs = (ms & fixedMs) << 1;
                        ms = sum;
                    }
                    s_fixedTimeMilliseconds = ms;
                }
                break;
            }
            case 3: {
                Long fixed = s_fixedTimeMilliseconds;
                long time;
                // A fixed time wins. Otherwise (a&b)+(a|b) equals a+b, so a real time of 10000
                // plus an offset of 2000 gives 12000.
                if (fixed != null) {
                    time = fixed;
                } else {
                    long real = ClockTime.realTimeMilliseconds();
                    long offset = s_offsetMilliseconds;
                    time = (real & offset) + (real | offset);
                }
                result = Long.valueOf(time);
                break;
            }
            case 4: {
                // The conversion truncates, so 1999 ms becomes 1 second.
                long current = ClockTime.currentTimeMilliseconds();
                result = TimeUnit.MILLISECONDS.toSeconds(current);
                break;
            }
            case 5:
                // The conversion truncates toward zero, so an offset of -1500 ms reports -1.
                result = TimeUnit.MILLISECONDS.toSeconds(s_offsetMilliseconds);
                break;
            case 6: {
                long seconds;
                if (s_fixedTimeMilliseconds != null) {
                    seconds = TimeUnit.MILLISECONDS.toSeconds(s_fixedTimeMilliseconds);
                } else {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Reads System.currentTimeMillis directly instead of going through the syncer,
                    // so this path ignores any installed time base while still applying the
                    // offset.
                    long now = System.currentTimeMillis();
                    long offset = s_offsetMilliseconds;
                    long ms = now;
                    while (offset != 0L) {
                        long sum = ms ^ offset;
                        offset = (ms & offset) << 1;
                        ms = sum;
                    }
                    seconds = unit.toSeconds(ms);
                }
                result = seconds;
                break;
            }
            case 7:
                // Installing a time base resets the offset to zero and clears the refresh flag, so
                // later reads start from the syncer's time.
                long initial = (Long) args[0];
                s_timeSyncer = new TimeSyncer(initial);
                s_offsetMilliseconds = 0L;
                s_timerNeedsRefresh = false;
                break;
            case 8:
                result = s_timerNeedsRefresh;
                break;
            case 9: {
                // Without a syncer, real time is the system clock.
                TimeSyncer syncer = s_timeSyncer;
                if (syncer == null) {
                    result = System.currentTimeMillis();
                } else {
                    result = syncer.getReallyRealTimeMilliseconds();
                }
                break;
            }
            case 10:
                s_fixedTimeMilliseconds = null;
                break;
            case 11:
                // Clears the offset and any fixed time but leaves the syncer and the refresh flag
                // as they are.
                s_offsetMilliseconds = 0L;
                s_fixedTimeMilliseconds = null;
                break;
            case 12: {
                // Stores the seconds as milliseconds, so 3 s becomes 3000.
                long seconds = (Long) args[0];
                s_fixedTimeMilliseconds = TimeUnit.SECONDS.toMillis(seconds);
                break;
            }
            case 13:
                s_timerNeedsRefresh = true;
                break;
            case 14: {
                long seconds = (Long) args[0];
                // Replaces the offset outright rather than adding to it; 2 s becomes 2000 ms.
                s_offsetMilliseconds = TimeUnit.SECONDS.toMillis(seconds);
                break;
            }
            // A remainder that matches no case changes nothing, and result stays null.
            default:
                break;
        }
        return result;
    }

}
