/*
 * Holds a transmitter time and a display time that can be set only through the setters.
 */
package com.fendaria.cgm.test.api;

/**
 * There is no constructor, so both times read 0 until their setters are called, and a caller that
 * skips a setter sends zero.
 */
public class SimConnectCreateRequest {
    public long m_transmitterTime;
    public long m_displayTime;

    public long getDisplayTime() {
        return m_displayTime;
    }

    public long getTransmitterTime() {
        return m_transmitterTime;
    }

    public void setDisplayTime(long displayTime) {
        this.m_displayTime = displayTime;
    }

    public void setTransmitterTime(long transmitterTime) {
        this.m_transmitterTime = transmitterTime;
    }
}
