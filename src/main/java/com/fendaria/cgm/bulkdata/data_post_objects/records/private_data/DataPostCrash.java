/*
 * Snapshot of a CrashLog that Jsonifiable serializes. It copies the timestamp in seconds, the app
 * version, the stack trace and the message, and parses the stored JSON list of other threads into
 * a real list.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.private_data;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.model.CrashLog;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class DataPostCrash
        extends Jsonifiable {
    private long UnixTimestamp;
    private String AppVersion;
    private String StackTrace;
    private String Message;
    private List<String> OtherThreads;

    public DataPostCrash(CrashLog crashLog) {

        this.UnixTimestamp = crashLog.getRecordedTimeStamp().getTimeInSeconds();
        this.Message = crashLog.getMessage();
        this.StackTrace = crashLog.getStackTrace();
        this.AppVersion = crashLog.getAppVersion();

        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type so Gson can
        // build a typed list; a null input string gives a null list.
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        this.OtherThreads = new Gson().fromJson(crashLog.getOtherThreads(), listType);
    }
}
