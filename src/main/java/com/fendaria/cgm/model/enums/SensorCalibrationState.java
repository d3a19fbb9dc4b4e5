/*
 * Declares no constants, so null is the only value a variable of it can hold.
 */
package com.fendaria.cgm.model.enums;

public enum SensorCalibrationState {

}
