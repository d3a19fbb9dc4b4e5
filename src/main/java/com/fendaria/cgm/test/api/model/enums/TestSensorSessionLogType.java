package com.fendaria.cgm.test.api.model.enums;

/**
 * The session log type of a test SensorSessionRecord.
 * No code in the app names one of its values.
 */
public enum TestSensorSessionLogType {
}
