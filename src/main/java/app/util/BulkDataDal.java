package app.util;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.DataConsentStatus;

import java.util.List;
import java.util.UUID;

/**
 * What the bulk data service reads and keeps: the stored data posts, the time and outcome of the
 * last post, and the cleanup of the records that were posted. Times are in seconds.
 */
public interface BulkDataDal {

    UUID getPatientID();

    TransmitterId getTransmitterID();

    DataConsentStatus getDataConsentStatus();

    void addDataPost(long sequenceNumber, String postJson);

    List<String> readDataPosts();

    void deleteDataPost(long sequenceNumber);

    long getLastPostTime();

    void setLastPostTime(long time);

    boolean wasLastPostSuccessful();

    void setWasLastPostSuccessful(boolean successful);

    void deleteTechSupportLogsBeforeTime(long time);

    void deleteDebugLogsBeforeTime(long time);

    void deleteCrashLogsBeforeTime(long time);

    void deleteBluetoothLogsBeforeTime(long time);

    void deleteAlertStateHistoryRecordsBeforeTime(long time);
}
