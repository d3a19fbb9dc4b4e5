/*
 * Holds one alert setting as public fields that the constructor fills and the getters read back.
 * The modify methods act as copy-with-change helpers: each returns a new record that copies every
 * field except the one passed in, and the receiver is left as it was.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestAlertSound;
import com.fendaria.cgm.test.api.model.enums.TestAlertType;

public class AlertSettingRecord {
	public long m_recordedTimeStamp;
    public TestAlertType m_alertType;
    public boolean m_isDaytimeAlert;
    public int m_threshold;
    public int m_repeatTime;
    public boolean m_isEnabled;
    public TestAlertSound m_alertSound;
    public int m_alertScheduleIndex;

    /**
     * Stores each argument into its field as given, with no range checks on threshold, repeat time
     * or schedule index; the alert type and sound references may be null.
     */
    public AlertSettingRecord(long recordedTimeStamp, TestAlertType alertType, boolean isDaytimeAlert, int threshold, int repeatTime, boolean isEnabled,
                             TestAlertSound alertSound, int alertScheduleIndex) {
    	
        m_recordedTimeStamp = recordedTimeStamp;
        m_alertType = alertType;
        m_isDaytimeAlert = isDaytimeAlert;
        m_threshold = threshold;
        m_repeatTime = repeatTime;
        m_isEnabled = isEnabled;
        m_alertSound = alertSound;
        m_alertScheduleIndex = alertScheduleIndex;
    }

	public long getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	public TestAlertType getAlertType() {
		return m_alertType;
	}

	public boolean isDaytimeAlert() {
		return m_isDaytimeAlert;
	}

	public int getThreshold() {
		return m_threshold;
	}

	public int getRepeatTime() {
		return m_repeatTime;
	}

	public boolean isEnabled() {
		return m_isEnabled;
	}

	public TestAlertSound getAlertSound() {
		return m_alertSound;
	}

	public int getAlertSchedueIndex() {
		return m_alertScheduleIndex;
	}

	/**
	 * Builds a new record with only the enabled flag replaced, so a caller must keep the returned
	 * object. For example, for a record with threshold 70 and enabled true, modifyEnabled(false)
	 * returns a record with threshold 70 and enabled false, while the original still reports true.
	 */
	public AlertSettingRecord modifyEnabled(boolean isEnabled) {
		return new AlertSettingRecord(m_recordedTimeStamp, m_alertType, m_isDaytimeAlert, m_threshold, m_repeatTime, isEnabled, m_alertSound, m_alertScheduleIndex);
	}

	/**
	 * Same copy pattern; only the repeat time changes and the other seven values carry over.
	 */
	public AlertSettingRecord modifyRepeatTime(int repeatTime) {
		return new AlertSettingRecord(m_recordedTimeStamp, m_alertType, m_isDaytimeAlert, m_threshold, repeatTime, m_isEnabled, m_alertSound, m_alertScheduleIndex);
	}

	/**
	 * Same copy pattern; only the sound changes, and a null argument is stored as is.
	 */
	public AlertSettingRecord modifySound(TestAlertSound testAlertSound) {
		return new AlertSettingRecord(m_recordedTimeStamp, m_alertType, m_isDaytimeAlert, m_threshold, m_repeatTime, m_isEnabled, testAlertSound, m_alertScheduleIndex);
	}

	/**
	 * Same copy pattern; only the threshold changes.
	 */
	public AlertSettingRecord modifyThreshold(int threshold) {
		return new AlertSettingRecord(m_recordedTimeStamp, m_alertType, m_isDaytimeAlert, threshold, m_repeatTime, m_isEnabled, m_alertSound, m_alertScheduleIndex);
	}
}
