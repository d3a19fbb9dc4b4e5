/*
 * Holds one debug log line: an id, a recorded timestamp, a tag and a message.
 */
package com.fendaria.cgm.test.api.model.database_records;

public class DebugLogRecord {
	public Integer m_recordID;
    public long m_recordedTimeStamp;
    public String m_tag;
    public String m_message;

    /**
     * The constructor takes message before tag, the reverse of the field order, so passing them in
     * field order would swap them.
     */
    public DebugLogRecord(int recordID, long recordedTimeStamp, String message, String tag) {
        m_recordID = recordID;
    	m_recordedTimeStamp = recordedTimeStamp;
        m_tag = tag;
        m_message = message;
    }

	public int getRecordID() {
		return m_recordID;
	}
	
	public long getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	public String getTag() {
		return m_tag;
	}

	public String getMessage() {
		return m_message;
	}
}
