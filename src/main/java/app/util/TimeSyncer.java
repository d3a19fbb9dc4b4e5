package app.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the real time from a known time in seconds (ClockTime.initializeTimeBase, given the
 * server's time), counting on from it with the phone's monotonic clock, so that a change of the
 * phone's clock setting does not move it.
 */
public class TimeSyncer {
    private final long m_initialMilliseconds;
    private final long m_initialElapsedRealtime;

    public TimeSyncer(long initialSeconds) {
        m_initialMilliseconds = TimeUnit.SECONDS.toMillis(initialSeconds);
        m_initialElapsedRealtime = SystemClock.elapsedRealtime();
    }

    public long getReallyRealTimeMilliseconds() {
        return m_initialMilliseconds + (SystemClock.elapsedRealtime() - m_initialElapsedRealtime);
    }
}
