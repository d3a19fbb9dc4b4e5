package app.util;

import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.enums.MeterEntryType;

/**
 * The outcome of a calibrate command: the command, when it was answered, how the transmitter took
 * the meter value, and the raw response.
 */
public final class CalibrateCommandResult {
    public final boolean m_isRequestComplete;
    public final CgmCommand m_command;
    public final TimeSyncPair m_requestTime;
    public final MeterEntryType m_meterEntryType;
    public final byte[] m_rawResponse;

    public CalibrateCommandResult(boolean isRequestComplete, CgmCommand command, TimeSyncPair requestTime,
            MeterEntryType meterEntryType, byte[] rawResponse) {
        m_isRequestComplete = isRequestComplete;
        m_command = command;
        m_requestTime = requestTime;
        m_meterEntryType = meterEntryType;
        m_rawResponse = rawResponse;
    }

    public CgmCommand getCommand() {
        return m_command;
    }

    public static CalibrateCommandResult createComplete(CgmCommand command, TimeSyncPair requestTime,
            MeterEntryType meterEntryType, byte[] rawResponse) {
        return new CalibrateCommandResult(true, command, requestTime, meterEntryType, rawResponse);
    }
}
