package com.fendaria.cgm.test.api.model.enums;

/**
 * The meter entry type of a test MeterRecord.
 * No code in the app names one of its values.
 */
public enum TestMeterEntryType {
}
