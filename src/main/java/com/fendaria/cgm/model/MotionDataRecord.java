/*
 * Holds one motion record from a transmitter as a database row: the period's time, step count,
 * error code and the amounts of no, low and high activity, with the transmitter's end tick and
 * reference time. The constructor stamps the phone's current time as the recorded time. The
 * getters read the stored columns back and derive the interval length and a TransmitterId from
 * them.
 */
package com.fendaria.cgm.model;

import app.util.ElapsedTime;
import app.util.SystemClock2;

/**
 * A motion (activity) record the transmitter sends: its counts for one period of time.
 */
public class MotionDataRecord {
	/**
	 * Boxed; the constructor leaves it null.
	 */
	@DatabaseColumn("record_id")
	@DatabasePrimaryKey
	public Long m_recordID;

	@DatabaseColumn("record_type")
	public String m_recordType;

	@DatabaseColumn("transmitter_id")
	public String m_transmitterID;

	@DatabaseColumn("motion_time")
	public long m_motionTime;

	@DatabaseColumn("step_count")
	public int m_stepCount;

	@DatabaseColumn("error_code")
	public int m_errorCode;

	@DatabaseColumn("no_activity")
	public int m_noActivity;

	@DatabaseColumn("low_activity")
	public int m_lowActivity;

	@DatabaseColumn("high_activity")
	public int m_highActivity;

	/**
	 * Stored as given; the record does not derive it from the other times.
	 */
	@DatabaseColumn("end_time_ticks")
	public ElapsedTime m_endTimeTicks;

	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;

	@DatabaseColumn("end_reference_time")
	public long m_endReferenceTime;

	private MotionDataRecord() {
	}

	public MotionDataRecord(String recordType, String transmitterID, long motionTime, int stepCount, int errorCode,
			int noActivity, int lowActivity, int highActivity, ElapsedTime endTimeTicks, long endReferenceTime) {
		m_recordType = recordType;
		m_transmitterID = transmitterID;
		m_motionTime = motionTime;
		m_stepCount = stepCount;
		m_errorCode = errorCode;
		m_noActivity = noActivity;
		m_lowActivity = lowActivity;
		m_highActivity = highActivity;
		m_endTimeTicks = endTimeTicks;
		// The phone's clock at the moment the record is made, not a time the transmitter reported.
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		m_endReferenceTime = endReferenceTime;
	}

	public long getMotionTime() {
		return m_motionTime;
	}

	public int getStepCount() {
		return m_stepCount;
	}

	public int getErrorCode() {
		return m_errorCode;
	}

	public int getNoActivity() {
		return m_noActivity;
	}

	public int getLowActivity() {
		return m_lowActivity;
	}

	public int getHighActivity() {
		return m_highActivity;
	}

	// the time the three activity levels of this record cover together
	public int getIntervalLength() {
		// For example, 10 with no activity, 4 low and 1 high give 15; the sum is an int and is not
		// checked against any other field.
		return m_noActivity + m_lowActivity + m_highActivity;
	}

	public long getEndReferenceTime() {
		return m_endReferenceTime;
	}

	public TransmitterId getTransmitterID() {
		// Makes a new TransmitterId on each call; TransmitterId compares by its text, so two calls
		// give equal ids.
		return new TransmitterId(m_transmitterID);
	}

	public SystemClock2 getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}
}
