package com.fendaria.cgm.test.api.model;

/**
 * Represents a range of record IDs
 *
 */
public class RecordRange {

    /**
     * The first record ID of the range
     */
    public int getFirstRecordID() {
        return firstRecordID;
    }
    public int lastRecordID;
    
    /**
     * The last record ID of the range
     */
    public int getLastRecordID() {
        return lastRecordID;
    }
    public int firstRecordID;

    public RecordRange(int firstRecordID, int lastRecordID) {
        this.firstRecordID = firstRecordID;
        this.lastRecordID = lastRecordID;
    }
}
