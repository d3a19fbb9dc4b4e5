/*
 * Saves crash logs, deletes those before a time, reads those between two times, and takes
 * operation codes through dispatch.
 */
package app.util;

import com.fendaria.cgm.model.CrashLog;

import java.util.List;

public interface CrashLogStore {
    void createCrashLog(CrashLog crashLog);

    void deleteCrashLogsBeforeTime(SystemClock2 before);

    List<CrashLog> readCrashLogRecords(SystemClock2 from, SystemClock2 to);

    Object dispatch(int code, Object... args);
}
