/*
 * Two calibration kinds, automatic and manual; the constants carry no values.
 */
package com.fendaria.cgm.model.enums;

public enum CalibrationType {
    AutomaticCalibration,
    ManualCalibration
}
