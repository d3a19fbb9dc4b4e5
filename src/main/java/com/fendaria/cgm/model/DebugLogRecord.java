package com.fendaria.cgm.model;

import app.util.SystemClock2;

/**
 * A debug log line kept in the database: when it was written, its tag and its message.
 */
public class DebugLogRecord {
	@DatabaseColumn("record_id")
	@DatabasePrimaryKey
	public Integer m_recordID;

	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;

	@DatabaseColumn("tag")
	public String m_tag;

	@DatabaseColumn("message")
	public String m_message;

	private DebugLogRecord() {
	}

	public DebugLogRecord(String tag, String message) {
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		m_tag = tag;
		m_message = message;
	}

	public int getRecordID() {
		return m_recordID == null ? 0 : m_recordID;
	}

	public SystemClock2 getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	public String getTag() {
		return m_tag;
	}

	public String getMessage() {
		return m_message;
	}
}
