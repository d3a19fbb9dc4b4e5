/*
 * Holds one tech-support log entry as a database row: an activity type, a sub-type text and a data
 * text. The constructor stamps the phone's current time, so entries order by when they were
 * created.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.TechSupportActivityType;

import app.util.SystemClock2;

/**
 * An entry of the tech-support log: the kind of activity, its detail and its data.
 */
public class TechSupportLogRecord {
	/**
	 * Boxed; the constructor leaves it null.
	 */
	@DatabaseColumn("record_id")
	@DatabasePrimaryKey
	public Integer m_recordID;

	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;

	/**
	 * An enum column; TechSupportActivityType is not shown here.
	 */
	@DatabaseColumn("activity_type")
	public TechSupportActivityType m_activityType;

	@DatabaseColumn("activity_sub_type")
	public String m_activitySubType;

	@DatabaseColumn("data")
	public String m_data;

	private TechSupportLogRecord() {
	}

	public TechSupportLogRecord(TechSupportActivityType activityType, String activitySubType, String data) {
		// Taken when the record is built, not when it is written to the database.
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		m_activityType = activityType;
		m_activitySubType = activitySubType;
		m_data = data;
	}

	public SystemClock2 getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	public TechSupportActivityType getActivityType() {
		return m_activityType;
	}

	public String getActivitySubType() {
		return m_activitySubType;
	}

	public String getData() {
		return m_data;
	}
}
