/*
 * Bundles a database record type with a record range for a read. Both references are stored
 * exactly as passed, so a null type or range reaches whatever code reads this payload.
 */
package com.fendaria.cgm.test.api;

import com.fendaria.cgm.test.api.model.RecordRange;
import com.fendaria.cgm.test.api.model.enums.DatabaseRecordType;

public class ReadRecordsPayload {

    public DatabaseRecordType recordType;
    public RecordRange recordRange;

    public ReadRecordsPayload(DatabaseRecordType recordType, RecordRange recordRange) {
        this.recordType = recordType;
        this.recordRange = recordRange;
    }

    public RecordRange getRecordRange() {
        return recordRange;
    }

    public DatabaseRecordType getRecordType() {
        return recordType;
    }
}
