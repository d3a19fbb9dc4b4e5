package com.fendaria.cgm.test.api.model.enums;

/**
 * The sensor calibration state of a test session record or simulated connection.
 * No code in the app names one of its values.
 */
public enum TestSensorCalibrationState {
}
