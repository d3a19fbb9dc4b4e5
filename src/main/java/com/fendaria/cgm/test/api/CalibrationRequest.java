/*
 * Pairs an integer calibration value with a long session offset; the constructor stores both
 * unchecked and the getters return them.
 */
package com.fendaria.cgm.test.api;

public class CalibrationRequest {



    public int m_value;
    public long m_sessionOffset;

    public CalibrationRequest(int value, long sessionOffset){
        m_value = value;
        m_sessionOffset = sessionOffset;
    }


    public long getSessionOffset() {
        return m_sessionOffset;
    }

    public int getValue() {
        return m_value;
    }
}
