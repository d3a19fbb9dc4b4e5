/*
 * Crash record for upload: it stamps the crash time as local and UTC ISO 8601 text and carries the
 * whole DataPostCrash as one compressed string.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.private_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.bulkdata.utils.CompressionHelper;
import com.fendaria.cgm.model.CrashLog;
import com.fendaria.cgm.model.ISO8601DateConverter;

@SuppressWarnings("unused")
public class DataPostCrashRecord extends DataPostRecord {

    //event recorded time
    public String RecordedDisplayTime;

    //event recorded time in UTC
    private String RecordedSystemTime;

    // Gzipped base64 json formatted crash file
    private String crashFile;

    public DataPostCrashRecord(CrashLog crashLog){
        this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(crashLog.getRecordedTimeStamp().getTimeInSeconds());
        this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(crashLog.getRecordedTimeStamp().getTimeInSeconds());
        // Order matters here: the crash is turned to JSON, encoded with the platform default
        // charset, gzipped, then base64 encoded so the binary gzip output fits in a string field.
        this.crashFile = CompressionHelper.base64(CompressionHelper.gzip(new DataPostCrash(crashLog).toJSON().getBytes()));
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }
}
