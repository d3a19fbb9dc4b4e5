package com.fendaria.cgm.model;

import com.google.common.base.Throwables;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * This class represents the details of a communication error for a transmitter.
 * </p>
 */
public class BluetoothEventError {
    /** The transmitter identification. */
    @SerializedName("txId") private final TransmitterId m_transmitterId;

    /** The step in the connect process that had an error. */
    @SerializedName("connectStep") private final String m_connectStep;

    /** The gatt return code received when the disconnect event happened. */
    @SerializedName("disconnectStatus") private final int m_disconnectStatus;

    /** The amount of time spent advertising. */
    @SerializedName("advertiseDurationMs") private final long m_advertiseDurationMs;

    /** The time spent in a connect attempt. */
    @SerializedName("connectDurationMs") private final long m_connectionDurationMs;

    /** The signal strength at the end of the latest communication with the device. */
    @SerializedName("rssi") private final int m_rssi;

    /** The most recent transmitter status code, if known. */
    @SerializedName("txStatusCode") private final byte m_transmitterStatusCode;

    /** The cause of the failure, if known. */
    @SerializedName("failure") private final String m_failure;

    /** The stack trace of the exception that caused the failure, if known. */
    @SerializedName("failureStack") private final String m_failureExceptionStackTrace;

    /** List of warnings issued. */
    @SerializedName("warnings") private final List<String> m_warnings;

    /** The log of BLE connection events */
    @SerializedName("connectLog") private final String m_connectionLog;

    /**
     * <p>
     * Constructs an instance with the supplied information.
     * </p>
     *
     * @param transmitterId The id of the transmitter for which the communications failed.
     * @param connectStep The string representation of the step that failed the connect sequence.
     * @param advertiseDurationMs The amount of time spent trying to find the transmitter in milli
     * seconds.
     * @param connectDurationMs The time spent during the connect attempt in milli seconds.
     * @param failure The message of the exception that caused the failure.
     * @param exception The exception that caused the failure.
     */
    public BluetoothEventError(TransmitterId transmitterId, String connectStep,
        int disconnectStatus, long advertiseDurationMs, long connectDurationMs,
        int rssi, byte transmitterStatusCode, String failure, Throwable exception,
        List<String> warnings, String connectionLog) {
        m_transmitterId = transmitterId;
        m_connectStep  = connectStep;
        m_disconnectStatus = disconnectStatus;
        m_advertiseDurationMs = advertiseDurationMs;
        m_connectionDurationMs = connectDurationMs;
        m_rssi = rssi;
        m_transmitterStatusCode = transmitterStatusCode;
        m_failure = failure;
        m_failureExceptionStackTrace = exception != null ? Throwables.getStackTraceAsString(exception) : "";
        m_warnings = warnings;
        m_connectionLog = connectionLog;
    }
}
