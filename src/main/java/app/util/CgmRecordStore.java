/*
 * Writes transmitter private-data header records and reads one back by transmitter id, alongside a
 * generic dispatch that takes a code and arguments.
 */
package app.util;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TxDataHeaderRecord;

/**
 * The transmitter private-data headers.
 */
public interface CgmRecordStore {
    void createTxPrivateDataHeaderRecord(TxDataHeaderRecord txDataHeaderRecord);

    TxDataHeaderRecord readTxHeaderRecordData(TransmitterId transmitterId);

    Object dispatch(int code, Object... args);
}
