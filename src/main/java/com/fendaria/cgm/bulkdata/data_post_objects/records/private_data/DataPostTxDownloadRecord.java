/*
 * Turns a transmitter download record and its header record into a private data post record. Every
 * field is set only in the constructor. The recorded time appears in a local and a Zulu ISO 8601
 * form, and only the local form is read back, through getRecordedDisplayTime.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.private_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.TxDataHeaderRecord;
import com.fendaria.cgm.model.TxDownloadRecord;

/**
 * A diagnostic record downloaded from the transmitter, with the transmitter's encryption and
 * manifest data (when the header record is known).
 */
@SuppressWarnings("unused")
public class DataPostTxDownloadRecord extends DataPostRecord {

    public String RecordedDisplayTime;

    private String RecordedSystemTime;

    private String TxId;

    private String RecordType;

    private long StartTicks;

    private long EndTicks;

    private String Data;

    private DataPostTxEncryptionRecord Encryption;

    private DataPostTxManifestRecord Manifest;

    public DataPostTxDownloadRecord(TxDownloadRecord txDownloadRecord, TxDataHeaderRecord txDataHeaderRecord) {
        // One seconds value feeds both time strings, so the local and Zulu forms always name the
        // same instant.
        long recordedTime = txDownloadRecord.getRecordedTimeStamp().getTimeInSeconds();
        this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(recordedTime);
        this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(recordedTime);
        this.TxId = txDownloadRecord.getTransmitterId();
        this.RecordType = txDownloadRecord.getRecordType();
        // The start and end ticks are read through getTimeInSeconds and stored as plain longs.
        this.StartTicks = txDownloadRecord.getStartTimeTicks().getTimeInSeconds();
        this.EndTicks = txDownloadRecord.getEndTimeTicks().getTimeInSeconds();
        this.Data = txDownloadRecord.getMessage();
        // With no header, both Encryption and Manifest stay null.
        if (txDataHeaderRecord != null) {
            this.Encryption = new DataPostTxEncryptionRecord(txDataHeaderRecord);
            this.Manifest = new DataPostTxManifestRecord(txDataHeaderRecord);
        }
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }
}
