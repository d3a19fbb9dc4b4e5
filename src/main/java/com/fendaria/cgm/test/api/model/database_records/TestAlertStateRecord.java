/*
 * Holds one stored alert-state row: an alert type and state with a trigger time, a display count
 * and the time the row was recorded. The constructor sets each value once, but every field is
 * public and can still be changed directly.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestAlertState;
import com.fendaria.cgm.test.api.model.enums.TestAlertType;

public class TestAlertStateRecord {
    public int m_alertDisplayCount;
    public TestAlertState m_alertState;
    public TestAlertType m_alertType;
    public Integer m_recordID;
    public long m_recordedTimeStamp;
    public long m_triggerTime;

    public TestAlertStateRecord(int recordID, long recordedTimeStamp, TestAlertType alertType, TestAlertState alertState, long triggerTime, int alertDisplayCount) {
        // The id is boxed into an Integer here, and getRecordID hands back that Integer as is
        // rather than unboxing it as the other record classes do.
        this.m_recordID = Integer.valueOf(recordID);
        this.m_recordedTimeStamp = recordedTimeStamp;
        this.m_alertType = alertType;
        this.m_alertState = alertState;
        this.m_triggerTime = triggerTime;
        this.m_alertDisplayCount = alertDisplayCount;
    }

    public int getAlertDisplayCount() {
        return this.m_alertDisplayCount;
    }

    public TestAlertState getAlertState() {
        return this.m_alertState;
    }

    public TestAlertType getAlertType() {
        return this.m_alertType;
    }

    public Integer getRecordID() {
        return this.m_recordID;
    }

    public long getRecordedTimeStamp() {
        return this.m_recordedTimeStamp;
    }

    public long getTriggerTime() {
        return this.m_triggerTime;
    }
}
