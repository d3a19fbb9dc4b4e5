/*
 * Same shape as DataPostTxEncryptionRecord but carries the transmitter header's manifest message;
 * the timestamp is the header time in local ISO 8601 form, with no UTC copy.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.private_data;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.TxDataHeaderRecord;

@SuppressWarnings("unused")
public class DataPostTxManifestRecord extends Jsonifiable {

    private String Timestamp;
    private String TxId;
    private String Data;

    public DataPostTxManifestRecord(TxDataHeaderRecord txDataHeaderRecord ){
        this.Timestamp = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(txDataHeaderRecord.getTimeStamp().getTimeInSeconds());
        this.TxId = txDataHeaderRecord.getTransmitterId();
        this.Data = txDataHeaderRecord.getManifestMessage();
    }
}
