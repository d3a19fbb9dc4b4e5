/*
 * Describes an alert change as a type and a new value, with an optional repeat time in minutes.
 */
package com.fendaria.cgm.test.api.model;

import com.fendaria.cgm.test.api.model.enums.TestAlertType;

public class AlertData {

    public TestAlertType getAlertType() {
        return m_alertType;
    }
    public TestAlertType m_alertType;
    public int getNewValue() {
        return m_newValue;
    }
    public int m_newValue;
    public int getRepeatTimeMinutes() {
        return m_repeatTimeMinutes;
    }
    public int m_repeatTimeMinutes = -1;
    public boolean isRepeatTimeSet() {
        return m_isRepeatTimeSet;
    }
    public boolean m_isRepeatTimeSet = false;
    public int getAlertScheduleIndex() {
        return m_alertScheduleIndex;
    }
    /**
     * Neither constructor sets this, so it stays 0 unless assigned directly.
     */
    public int m_alertScheduleIndex;

    /**
     * Without a repeat time, m_repeatTimeMinutes stays -1 and m_isRepeatTimeSet stays false.
     */
    public AlertData(TestAlertType alertType, int newValue) {
        m_alertType = alertType;
        m_newValue = newValue;
    }

    /**
     * Sets the flag even if repeatTimeMinutes is -1, so callers should test isRepeatTimeSet rather
     * than the value.
     */
    public AlertData(TestAlertType alertType, int newValue, int repeatTimeMinutes) {
        m_alertType = alertType;
        m_newValue = newValue;
        m_repeatTimeMinutes = repeatTimeMinutes;
        m_isRepeatTimeSet = true;
    }
}
