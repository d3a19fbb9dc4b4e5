/*
 * Thirty constants spanning calibration display states, calibration requests and errors, warm-up,
 * sensor failures and the ways a session ends, plus None and NotUsed. They hold no data, so a
 * value is known only by its spelling, and renaming a constant breaks any conversion by name
 * unless the matching name changes with it.
 */
package com.fendaria.cgm.test.api.model.enums;

/**
 * The algorithm state of a test glucose record; named as AlgorithmState, which SimulatorConnection converts by name.
 */
public enum TestAlgorithmState {
    CalState_FirstOfTwoCalibrationsNeeded,
    CalState_HighWedgeDisplay,
    CalState_InCalDisplay,
    CalState_LinearityFitDisplay,
    CalState_LowWedgeDisplay,
    CalState_SecondOfTwoCalibrationsNeeded,
    CalState_StartUp,
    CalibrationError0,
    CalibrationError1,
    CalibrationLinearityFitFailure,
    CalibrationRequest,
    FirstOfTwoBGsNeeded,
    InCalibration,
    None,
    NotUsed,
    OutOfCalDueToOutlier,
    OutlierCalibrationRequest,
    SecondOfTwoBGsNeeded,
    SensorFailedDueToCountsAberration,
    SensorFailedDueToHighCountsAberration,
    SensorFailedDueToLowCountsAberration,
    SensorFailedDueToProgressiveSensorDecline,
    SensorFailedDueToResidualAberration,
    SensorFailedDueToRestart,
    SensorWarmup,
    SessionExpired,
    SessionFailedDueToTransmitterError,
    SessionFailedDueToUnrecoverableError,
    SessionStopped,
    TemporarySensorIssue
}
