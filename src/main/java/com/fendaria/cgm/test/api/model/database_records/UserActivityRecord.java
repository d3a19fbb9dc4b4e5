/*
 * Holds one stored user activity row: an activity type, a string subtype, a data string and the
 * time it was recorded.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestUserActivityType;

/**
 * Data model class for user activity records in the db.
 */
public class UserActivityRecord {
    public String m_activitySubType;
    public TestUserActivityType m_activityType;
    public String m_data;
    public Integer m_recordID;
    public long m_recordedTimeStamp;

    public UserActivityRecord(int recordID, long recordedTimeStamp, TestUserActivityType activityType, String activitySubType, String data) {
        // Boxed from the int parameter, so the id starts out non-null.
        this.m_recordID = Integer.valueOf(recordID);
        this.m_recordedTimeStamp = recordedTimeStamp;
        this.m_activityType = activityType;
        this.m_activitySubType = activitySubType;
        this.m_data = data;
    }

    public String getActivitySubType() {
        return this.m_activitySubType;
    }

    public TestUserActivityType getActivityType() {
        return this.m_activityType;
    }

    public String getData() {
        return this.m_data;
    }

    public int getRecordID() {
        // Unboxes the stored Integer. It throws NullPointerException if the public field has since
        // been set to null.
        return this.m_recordID.intValue();
    }

    public long getRecordedTimeStamp() {
        return this.m_recordedTimeStamp;
    }
}
