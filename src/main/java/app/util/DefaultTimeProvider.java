package app.util;

import android.os.SystemClock;

/** The clock ClockFacade starts with: the system's time since boot. */
public final class DefaultTimeProvider implements TimeProvider {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
