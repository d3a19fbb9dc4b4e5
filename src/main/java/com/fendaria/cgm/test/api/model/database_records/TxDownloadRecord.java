/*
 * Holds one stored transmitter download row: a record type, a transmitter id, start and end tick
 * values, a message and the time it was recorded. Its toString renders the object as
 * pretty-printed JSON through Gson.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.google.gson.GsonBuilder;

public class TxDownloadRecord {
    /**
     * The constructor leaves this null, and no method here sets or returns it.
     */
    private Long m_recordID;
    public String m_recordType;
    public long m_startTimeTicks;
    public long m_endTimeTicks;
    public String m_transmitterId;
    public String m_message;
    public long m_recordedTimeStamp;

    public TxDownloadRecord(String m_recordType, String m_transmitterId, long m_startTimeTicks, long m_endTimeTicks, String m_message, long m_recordedTimeStamp) {
        this.m_recordType = m_recordType;
        this.m_startTimeTicks = m_startTimeTicks;
        this.m_endTimeTicks = m_endTimeTicks;
        this.m_transmitterId = m_transmitterId;
        this.m_message = m_message;
        this.m_recordedTimeStamp = m_recordedTimeStamp;
    }

    public long getEndTimeTicks() {
        return m_endTimeTicks;
    }

    public String getMessage() {
        return m_message;
    }

    public String getRecordType() {
        return m_recordType;
    }

    public long getRecordedTimeStamp() {
        return m_recordedTimeStamp;
    }

    public long getStartTimeTicks() {
        return m_startTimeTicks;
    }

    public String getTransmitterId() {
        return m_transmitterId;
    }

    @Override
    public String toString() {
        // Gson reads fields by reflection, so the JSON keys are the field names, such as
        // m_recordType. The null m_recordID is omitted under Gson's default settings. A new Gson
        // instance is built on each call.
        return new GsonBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(this);
    }
}
