/*
 * Flattens one DebugLogRecord into an uploadable error log entry, keeping its tag, its message and
 * its record id.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.private_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.DebugLogRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;

@SuppressWarnings("unused")
public class DataPostErrorLog extends DataPostRecord {

    //event recorded time
    public String RecordedDisplayTime;

    //event recorded time in UTC
    private String RecordedSystemTime;

    //log message
    private String Message;

    //event component
    private String Tag;

    //record id
    private int RowID;

    /**
     * The timestamp is read twice, once per format, so a null timestamp makes the constructor
     * throw.
     */
    public DataPostErrorLog(DebugLogRecord debugLogRecord) {

        // Both times come from the same seconds value: RecordedDisplayTime is the local form that
        // getRecordedDisplayTime returns, and RecordedSystemTime is the UTC form.
        this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(debugLogRecord.getRecordedTimeStamp().getTimeInSeconds());
        this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(debugLogRecord.getRecordedTimeStamp().getTimeInSeconds());
        this.Tag = debugLogRecord.getTag();
        this.RowID = debugLogRecord.getRecordID();
        this.Message = debugLogRecord.getMessage();
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }
}
