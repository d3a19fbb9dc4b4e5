/*
 * Pairs a SystemClock2 reading with a realtime millisecond count and moves both together, so
 * shifting a stamp keeps the two in step. now() captures both clocks; at() and the two offset
 * methods compute a millisecond shift and pass it to subtractMilliseconds, which negates it and
 * calls addMilliseconds to build a new stamp. Fields are final, and every public static and
 * instance method forwards a selector to one of the two dispatch methods.
 */
package app.util;

import android.support.v4.media.a;

import java.util.concurrent.TimeUnit;

public class TimeStamp {
    public final SystemClock2 m_system;
    public final long m_rtcMillis;

    public TimeStamp(SystemClock2 system, long rtcMillis) {
        this.m_system = system;
        this.m_rtcMillis = rtcMillis;
    }

    public static TimeStamp at(long rtcMillis) {
         return (TimeStamp)dispatchStatic(58425, rtcMillis);
    }

    private static TimeStamp offset(TimeStamp other, long millis) {
        return (TimeStamp)dispatchStatic(525797, other, millis);
    }

    public static TimeStamp now() {
        return (TimeStamp)dispatchStatic(414265);
    }

    private TimeStamp addMilliseconds(long millis) {
        return (TimeStamp)dispatch(371773, millis);
    }

    private TimeStamp subtractMilliseconds(long millis) {
        return (TimeStamp)dispatch(462067, millis);
    }

    public static long deltaMilliseconds(TimeStamp t1, TimeStamp t2) {
        return (Long)dispatchStatic(297421, t1, t2);
    }

    public static TimeStamp offset(TimeStamp other, SystemClock2 currentTime) {
        return (TimeStamp)dispatchStatic(169961, other, currentTime);
    }

    private SystemClock2 getSystem() {
        return (SystemClock2)dispatch(472685);
    }

    public long getRealtime() {
        return (Long)dispatch(366460);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean)dispatch(213433, o);
    }

    @Override
    public int hashCode() {
        return (int)dispatch(432414);
    }

    @Override
    public String toString() {
        return (String)dispatch(243417);
    }

    public static Object dispatchStatic(int i, Object... args) {
        TimeStamp timeStamp;
        // Static calls are selected by i modulo a value derived from DispatchKey.value(), as in
        // the instance dispatch.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            // now()
            case 7:
                // The two clocks are read one after the other, so the pair describes one moment
                // only up to the gap between the reads.
                return new TimeStamp(SystemClock2.getCurrentSystemTime(), ClockFacade.elapsedRealtime());

            // at(long)
            case 4:
                // Rebases a fresh stamp onto the given realtime value: its realtime part ends
                // equal to it and the system part moves by the same difference.
                return offset(now(), (long) args[0]);

            // deltaMilliseconds(TimeStamp, TimeStamp)
            case 5:
                TimeStamp timeStamp2 = (TimeStamp) args[0];
                timeStamp = (TimeStamp) args[1];
                // Positive when the first stamp is later in realtime than the second.
                return Long.valueOf(timeStamp2.getRealtime() - timeStamp.getRealtime());

            // offset(TimeStamp, long)
            case 8:
                timeStamp = (TimeStamp) args[0];
                // Subtracting own realtime minus the target leaves the realtime field at the
                // target; e.g. own 10000 and target 7000 subtracts 3000, giving 7000 with the
                // system part moved back 3000 ms.
                return timeStamp.subtractMilliseconds(timeStamp.getRealtime() - ((Long) args[1]).longValue());

            // offset(TimeStamp, SystemClock)
            case 9:
                TimeStamp other = (TimeStamp) args[0];
                SystemClock2 currentTime = (SystemClock2) args[1];
                // The shift is the whole-second difference between the two system clocks, so
                // sub-second precision is lost; e.g. 100 s against 95 s gives 5000 ms, which both
                // parts are moved back by.
                long millis =
                        TimeUnit.SECONDS.toMillis(
                                other.getSystem().getTimeInSeconds() - currentTime.getTimeInSeconds());
                return other.subtractMilliseconds(millis);

        }

        return null;
    }

    private Object dispatch(int i, Object... args) {
        TimeStamp timeStamp;
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            // addMilliseconds(long)
            case 3:
                // Both parts shift by the same amount, which is how every derived stamp keeps its
                // clocks in step.
                return new TimeStamp(this.m_system.addMilliseconds(((Long) args[0]).longValue()),
                        this.m_rtcMillis + ((Long) args[0]).longValue());

            // getSystem()
            case 6:
                return this.m_system;

            // subtractMilliseconds(long)
            case 10:
                // Subtraction is addition of the negated amount, so both paths share one
                // construction.
                long negated = -1 * ((Long) args[0]).longValue();
                return addMilliseconds(negated);

            // equals(Object)
            case 993:
                boolean equals;
                if (this == args[0]) {
                    equals = true;
                } else {
                    equals = false;
                    if (args[0] != null) {
                        // Requires the exact class, so a subclass instance never equals a
                        // TimeStamp.
                        if (TimeStamp.class == args[0].getClass()) {
                            timeStamp = (TimeStamp) args[0];
                            if (this.m_rtcMillis == timeStamp.m_rtcMillis && this.m_system.equals(timeStamp.m_system)) {
                                equals = true;
                            }
                        }
                    }
                }

                return equals;

            // hashCode()
            case 2223:
                int hash = 31 * this.m_system.hashCode();
                // Folds the 64-bit realtime into an int by XORing its high and low halves.
                int i2 = (int) (this.m_rtcMillis ^ (this.m_rtcMillis >>> 32));
                return Integer.valueOf(hash + i2);

            // getRealtime()
            case 1:
                return Long.valueOf(this.m_rtcMillis);

            // toString()
            case 4422: {
                // decode the obfuscated prefix text
                int key = StringKey.value();
                short mask = (short) ~(key ^ 0x17);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int decoded = mapper.decode(codePoint);
                    // Each code point is offset by the mask XORed with its position before it is
                    // re-encoded.
                    codePoints[count] = mapper.encode((mask ^ count) + decoded);
                    count++;
                }
                // The text is the decoded prefix, the system part, a second decoded separator, the
                // realtime millis and a closing brace, all appended to the StringBuilder returned
                // by a.w.
                StringBuilder builder = a.w(new String(codePoints, 0, count)).append(this.m_system);
                int key1 = DispatchKey.value();
                int key2 = DispatchKey.value();
                return builder.append(StringDecoder.decode("", (short) (key1 ^ 0x316), (short) (key2 ^ 0x3c36)))
                        .append(this.m_rtcMillis)
                        .append('}')
                        .toString();
            }
        }

        return null;
    }

    /**
     * Gives other code access to the instance branches by selector.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
