/*
 * Carries one connection error record as public fields with getter and setter pairs: the connect
 * step, failure text, signal strength, system time, disconnect status and a transmitter status
 * code. The status code is tied to the unrecoverable-error flag, because setting that flag
 * overwrites the code.
 */
package com.fendaria.cgm.test.api;

public class SimTxConnectError {

    public void setConnectStep(String connectStep) {
        m_connectStep = connectStep;
    }

    public void setFailure(String failure) {
        m_failure = failure;
    }

    public void setRssi(int rssi) {
        m_rssi = rssi;
    }

    public void setSystemTime(long systemTime) {
        m_systemTime = systemTime;
    }

    public void setDisconnectStatus(int disconnectStatus) {
        m_disconnectStatus = disconnectStatus;
    }

    public void setTransmitterStatusCode(byte transmitterStatusCode) {
        m_transmitterStatusCode = transmitterStatusCode;
    }

    /**
     * Replaces any code set earlier through setTransmitterStatusCode, giving 0x83 for true and 0
     * for false, so a specific code must be set after this call to survive.
     */
    public void setTransmitterUnrecoverableError(boolean transmitterUnrecoverableError) {
        m_isTransmitterUnrecoverableError = transmitterUnrecoverableError;
        if (m_isTransmitterUnrecoverableError) {
            m_transmitterStatusCode = TRANSMITTER_STATUS_ERROR;
        } else {
            m_transmitterStatusCode = 0;
        }
    }
    public String m_connectStep = "";

    public String getConnectStep() {
        return m_connectStep;
    }

    public String getFailure() {
        return m_failure;
    }

    public int getRssi() {
        return m_rssi;
    }
    public String m_failure = "";
    public int m_rssi = -75;

    public long getSystemTime() {
        return m_systemTime;
    }

    public int getDisconnectStatus() {
        return m_disconnectStatus;
    }

    public byte getTransmitterStatusCode() {
        return m_transmitterStatusCode;
    }

    public boolean isTransmitterUnrecoverableError() {
        return m_isTransmitterUnrecoverableError;
    }
    /**
     * Has no initializer, so it reads 0 until set.
     */
    public long m_systemTime;

    /**
     * As a signed Java byte, 0x83 holds -125.
     */
    private static final byte TRANSMITTER_STATUS_ERROR = (byte)0x83;
    public int m_disconnectStatus = 0;
    public boolean m_isTransmitterUnrecoverableError = false;
    public byte m_transmitterStatusCode = 0;
}
