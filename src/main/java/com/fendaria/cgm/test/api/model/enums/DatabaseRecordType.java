package com.fendaria.cgm.test.api.model.enums;

/**
 * The kind of database record a ReadRecordsPayload asks the test API for.
 * No code in the app names one of its values.
 */
public enum DatabaseRecordType {
}
