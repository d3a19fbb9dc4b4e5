/*
 * Reads and updates the stored state record of each alert kind, either one kind's record or all of
 * them.
 */
package app.util;

import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.enums.AlertKind;

import java.util.List;

public interface AlertRecordStore {
    AlertStateRecord readAlertStateRecord(AlertKind alertKind);

    List<AlertStateRecord> readAlertStateRecords();

    void updateAlertStateRecord(AlertStateRecord alertStateRecord);

    Object invoke(int code, Object... args);
}
