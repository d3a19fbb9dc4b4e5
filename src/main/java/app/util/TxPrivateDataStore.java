/*
 * Creates transmitter private-data records and reads them back: the latest one for a transmitter,
 * or those of one transmitter between two clock values, compared on the column TxQueryOptions
 * picks.
 */
package app.util;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TxDownloadRecord;

import java.util.List;

public interface TxPrivateDataStore {
    void createTxPrivateDataRecord(TxDownloadRecord txDownloadRecord);

    TxDownloadRecord readLatestTxRecordData(TransmitterId transmitterId);

    List<TxDownloadRecord> readTxPrivateDataRecords(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, TxQueryOptions txQueryOptions);

    Object dispatch(int code, Object... args);
}
