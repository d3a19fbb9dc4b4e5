/*
 * Keeps alert state history records: added one at a time, read between a start and end time,
 * deleted before a time.
 */
package app.util;

import com.fendaria.cgm.model.AlertStateHistoryRecord;

import java.util.List;

public interface AlertStateHistoryStore {
    void createAlertStateHistoryRecord(AlertStateHistoryRecord alertStateHistoryRecord);

    void deleteAlertStateHistoryRecordsBeforeTime(long time);

    List<AlertStateHistoryRecord> readAlertStateHistoryRecords(long startTime, long endTime);

    Object invoke(int code, Object... args);
}
