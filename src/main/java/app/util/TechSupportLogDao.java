/*
 * Declares storage for tech-support log records: insert one, read records bounded by two
 * SystemClock2 values, and delete records older than a time.
 */
package app.util;

import com.fendaria.cgm.model.TechSupportLogRecord;

import java.util.List;

public interface TechSupportLogDao {
    public Object dispatch(int i, Object... args);
    void createTechSupportLogRecord(TechSupportLogRecord techSupportLogRecord);

    void deleteTechSupportLogsBeforeTime(SystemClock2 systemClock);

    List<TechSupportLogRecord> readTechSupportLogRecords(SystemClock2 systemClock,
            SystemClock2 systemClock2);
}
