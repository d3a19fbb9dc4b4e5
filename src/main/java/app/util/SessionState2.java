package app.util;

import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.enums.SessionLogType;

/**
 * The sensor session as the latest session record tells it: whether one is running, whether it
 * was started on this display and the transmitter has not taken it up yet, and when it started.
 */
public class SessionState2 {
    private final SensorSession session;

    public SessionState2(SensorSession session) {
        this.session = session;
    }

    public boolean isSessionStarted() {
        return session != null && session.isSessionStarted();
    }

    public boolean isSessionStartedOnlyOnTheReceiver() {
        return session != null && session.getLogType() == SessionLogType.CGMSessionStartedOnDisplay;
    }

    /** When the running session started; SystemClock2.Min when none runs. */
    public SystemClock2 getSessionStartTime() {
        return isSessionStarted() ? session.getSystemTimeStamp() : SystemClock2.Min;
    }

    @Override
    public String toString() {
        return String.valueOf(session);
    }
}
