/*
 * Snapshot of an alert state record for storage. The factory copies the type, state and event ID
 * and flattens the recorded time to seconds. The column annotations map each field to its stored
 * name.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * History copy of an AlertStateRecord.
 */
public class AlertStateHistoryRecord {
    /**
     * Not set by the factory; it stays null until assigned from outside this class.
     */
    @DatabasePrimaryKey
    @DatabaseColumn("record_id")
    private Integer m_recordID; // Unique ID for database record.

    @DatabaseColumn("alert_type")
    public AlertKind m_alertType;         // Saved alert type
    @DatabaseColumn("alert_state")
    public AlertState m_alertState;       // Saved alert state

    @DatabaseColumn("event_id")
    public String m_eventId;               // Event ID

    @DatabaseColumn("recorded_time_stamp")
    public long m_recordedTimestamp;       // Recorded timestamp, in seconds

    /**
     * Null constructor.
     */
    private AlertStateHistoryRecord() {
    }

    public static AlertStateHistoryRecord createAlertStateHistoryRecord(AlertStateRecord alertState) {
        AlertStateHistoryRecord alertStateRecord = new AlertStateHistoryRecord();
        alertStateRecord.m_alertType = alertState.getAlertType();
        alertStateRecord.m_alertState = alertState.getAlertState();
        alertStateRecord.m_eventId = alertState.getEventId();
        // Kept as a long count of seconds rather than as a time object.
        alertStateRecord.m_recordedTimestamp = alertState.getRecordedTimeStamp().getTimeInSeconds();

        return alertStateRecord;
    }


    public AlertState getAlertState() {
        return m_alertState;
    }

    public AlertKind getAlertType() {
        return m_alertType;
    }

    public String getEventId() {
        return m_eventId;
    }

    public long getRecordedTimestamp() {
        return m_recordedTimestamp;
    }

    public String toString() {
        // Gson reads fields by reflection, so the private record ID is included too; with Gson's
        // default settings, null fields are left out.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(this);
    }
}
