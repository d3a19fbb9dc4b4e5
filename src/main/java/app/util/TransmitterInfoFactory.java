package app.util;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;

/**
 * Makes the details of a transmitter from its version responses: its version and software number,
 * when it was activated (the display time at its clock's zero) and how long it has left to run (its
 * maximum runtime less the time its clock shows). None of the responses the app reads gives feature
 * flags, so none are set.
 */
public final class TransmitterInfoFactory {

    private static final long SECONDS_PER_DAY = 86400L;

    private TransmitterInfoFactory() {
    }

    public static TransmitterInfo create(TransmitterId transmitterId, TimeSyncPair syncTime, StatusMessage statusMessage,
            StatusPage statusPage, VersionResponse versionResponse) {
        SystemClock2 activatedOn = TimeSyncPair.convertSystemTime(syncTime, ElapsedTime.Zero);
        long remainingSeconds = statusMessage.getMaxRuntimeDays() * SECONDS_PER_DAY
                - syncTime.getTransmitterTime().getTimeInSeconds();
        return new TransmitterInfo(transmitterId, true, statusMessage.getTransmitterVersion(),
                statusMessage.getSoftwareNumber(), activatedOn, new TimeSpan(Math.max(0L, remainingSeconds)), 0);
    }
}
