/*
 * Holds one stored user event row: an event type and subtype, the event time, an integer value, a
 * deleted flag and the time the row was recorded. The constructor sets every value, but all fields
 * are public and can be changed afterwards.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestUserEventSubType;
import com.fendaria.cgm.test.api.model.enums.TestUserEventType;

public class UserEventRecord {
    public long m_eventTime;
    public TestUserEventSubType m_eventSubType;
    public TestUserEventType m_eventType;
    public int m_eventValue;
    /**
     * Read back through getDeletionState. Nothing in this class acts on the flag.
     */
    public boolean m_isDeleted;
    public Integer m_recordID;
    public long m_recordedTimeStamp;

    public UserEventRecord(int recordID, long recordedTimeStamp, TestUserEventType eventType, TestUserEventSubType eventSubType, long eventTime, int eventValue, boolean isDeleted) {
        // Boxed from the int parameter, so the id starts out non-null.
        this.m_recordID = Integer.valueOf(recordID);
        this.m_recordedTimeStamp = recordedTimeStamp;
        this.m_eventType = eventType;
        this.m_eventSubType = eventSubType;
        this.m_eventTime = eventTime;
        this.m_eventValue = eventValue;
        this.m_isDeleted = isDeleted;
    }

    /**
     * Returns m_isDeleted. The getter name differs from the field name.
     */
    public boolean getDeletionState() {
        return this.m_isDeleted;
    }

    public TestUserEventSubType getEventSubType() {
        return this.m_eventSubType;
    }

    public long getEventTime() {
        return this.m_eventTime;
    }

    public TestUserEventType getEventType() {
        return this.m_eventType;
    }

    public int getEventValue() {
        return this.m_eventValue;
    }

    public int getRecordID() {
        // Unboxes the stored Integer. It throws NullPointerException if the public field has been
        // set to null.
        return this.m_recordID.intValue();
    }

    public long getRecordedTimeStamp() {
        return this.m_recordedTimeStamp;
    }
}
