/*
 * Declares storage for debug log records: add a record, read the records in a time range, and
 * delete older ones.
 */
package app.util;

import com.fendaria.cgm.model.DebugLogRecord;

import java.util.List;

public interface DebugLogStore {
    void createDebugLogRecord(DebugLogRecord debugLogRecord);

    List<DebugLogRecord> readDebugLogRecords(SystemClock2 from, SystemClock2 to);

    void deleteDebugLogsBeforeTime(SystemClock2 before);
}
