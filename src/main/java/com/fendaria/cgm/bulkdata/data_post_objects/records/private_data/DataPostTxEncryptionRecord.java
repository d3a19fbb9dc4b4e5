/*
 * Wraps a transmitter's encryption message with its transmitter id and a local ISO 8601 timestamp
 * for JSON upload; unlike the DataPostRecord types it has no UTC time and no display-time
 * accessor.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.private_data;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.TxDataHeaderRecord;

@SuppressWarnings("unused")
public class DataPostTxEncryptionRecord extends Jsonifiable {

    private String Timestamp;
    private String TxId;
    private String Data;

    public DataPostTxEncryptionRecord(TxDataHeaderRecord txDataHeaderRecord ){
        this.Timestamp = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(txDataHeaderRecord.getTimeStamp().getTimeInSeconds());
        this.TxId = txDataHeaderRecord.getTransmitterId();
        this.Data = txDataHeaderRecord.getEncryptionMessage();
    }
}
