package app.util;

import android.os.SystemClock;

/** The device's clock: time since boot, counting deep sleep. */
public final class LogProvider implements TimeProvider {
    public LogProvider(ConstructorMarker marker) {
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
