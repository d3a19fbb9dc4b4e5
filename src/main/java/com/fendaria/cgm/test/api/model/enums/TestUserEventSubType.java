package com.fendaria.cgm.test.api.model.enums;

/**
 * The event subtype of a test UserEventRecord.
 * No code in the app names one of its values.
 */
public enum TestUserEventSubType {
}
