/*
 * Holds a start and an end time as public longs. The constructor does not check that start
 * precedes end, so an inverted range is kept as given.
 */
package com.fendaria.cgm.test.api;

public class GoogleFitDurationPayload {

    public long m_startTime;
    public long m_endTime;

    public GoogleFitDurationPayload(long m_startTime, long m_endTime) {
        this.m_startTime = m_startTime;
        this.m_endTime = m_endTime;
    }

    public long getEndTime() {
        return m_endTime;
    }

    public long getStartTime() {
        return m_startTime;
    }
}
