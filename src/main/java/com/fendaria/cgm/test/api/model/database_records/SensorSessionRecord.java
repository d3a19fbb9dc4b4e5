/*
 * Holds one sensor session log entry: the recorded, system, transmitter and session-start times,
 * the transmitter id, the calibration state and the log type.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestSensorCalibrationState;
import com.fendaria.cgm.test.api.model.enums.TestSensorSessionLogType;

public class SensorSessionRecord {
	/**
	 * Boxed, while getRecordID returns int; if this public field is later set to null, unboxing
	 * throws NullPointerException.
	 */
	public Integer m_recordID;
    public long m_recordedTimeStamp;
    public String m_transmitterID;
	public long m_systemTimeStamp;
	public long m_transmitterTimeStamp;
	public long m_transmitterSessionStartTime;
	public TestSensorCalibrationState m_calState;
	public TestSensorSessionLogType m_logType;

	/**
	 * Short parameter names map to fields as follows: sysTime to system time, transTime to
	 * transmitter time, txSessionStart to session start and calType to m_calState.
	 */
	public SensorSessionRecord(int recordID, long recordedTimeStamp, String transmitterID, long sysTime, long transTime, long txSessionStart, TestSensorCalibrationState calType, TestSensorSessionLogType logType) {
		m_recordID = recordID;
		m_recordedTimeStamp = recordedTimeStamp;
		m_transmitterID = transmitterID;
		m_systemTimeStamp = sysTime;
		m_transmitterTimeStamp = transTime;
		m_transmitterSessionStartTime = txSessionStart;
		m_calState = calType;
		m_logType = logType;
	}

	public int getRecordID() {
		return m_recordID;
	}
	
	public long getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	public String getTransmitterID() {
		return m_transmitterID;
	}

	public long getSystemTimeStamp() {
		return m_systemTimeStamp;
	}

	public long getTransmitterTimeStamp() {
		return m_transmitterTimeStamp;
	}

	public long	getTransmitterSessionStartTime() {
		return m_transmitterSessionStartTime;
	}

	/**
	 * Returns the calibration state field under the name getCalType.
	 */
	public TestSensorCalibrationState getCalType() {
		return m_calState;
	}

	public TestSensorSessionLogType getLogType() {
		return m_logType;
	}
}
