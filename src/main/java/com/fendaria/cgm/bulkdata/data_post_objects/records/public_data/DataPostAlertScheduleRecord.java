/*
 * Holds the alert schedules of a public data post, stamped with one recorded time in seconds that
 * is written in both local and Zulu ISO 8601 form. The list passed in is copied into an array when
 * the record is built, so later changes to the list do not reach the record.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;

import java.util.List;

/**
 * The alert schedules, each with the alert settings that belong to it, as they stood at the
 * recorded time.
 */
@SuppressWarnings("unused")
public class DataPostAlertScheduleRecord extends DataPostRecord {

    public String RecordedDisplayTime;

    private String RecordedSystemTime;

    private AlertScheduleList[] AlertSchedules;

    public DataPostAlertScheduleRecord(long recordedTimeInSeconds, List<AlertScheduleList> alertSchedules) {
        this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(recordedTimeInSeconds);
        this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(recordedTimeInSeconds);
        this.AlertSchedules = alertSchedules.toArray(new AlertScheduleList[0]);
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }
}
