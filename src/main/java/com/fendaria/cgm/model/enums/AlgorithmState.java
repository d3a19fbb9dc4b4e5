package com.fendaria.cgm.model.enums;

/**
 * The state of the transmitter's glucose algorithm, as the transmitter reports it (getValue() is the
 * reported number; the database stores that number too). The order is the one AlertGenerator's
 * ordinal cases take; the NotUsed states only hold places that no case names.
 */
public enum AlgorithmState {
    None(0),
    SessionStopped(1),
    SensorWarmup(2),
    NotUsed(3),
    FirstOfTwoBGsNeeded(4),
    SecondOfTwoBGsNeeded(5),
    InCalibration(6),
    CalibrationRequest(22),
    CalibrationError1(8),
    CalibrationError0(7),
    CalibrationLinearityFitFailure(9),
    SensorFailedDueToCountsAberration(10),
    SensorFailedDueToResidualAberration(11),
    OutOfCalDueToOutlier(12),
    OutlierCalibrationRequest(13),
    SessionExpired(14),
    SessionFailedDueToUnrecoverableError(15),
    SessionFailedDueToTransmitterError(16),
    TemporarySensorIssue(17),
    SensorFailedDueToProgressiveSensorDecline(18),
    SensorFailedDueToHighCountsAberration(19),
    SensorFailedDueToLowCountsAberration(20),
    SensorFailedDueToRestart(21),
    NotUsed30(30),
    NotUsed31(31),
    NotUsed32(32),
    NotUsed33(33),
    CalState_StartUp(23),
    CalState_FirstOfTwoCalibrationsNeeded(24),
    CalState_SecondOfTwoCalibrationsNeeded(25),
    CalState_InCalDisplay(26),
    NotUsed34(34),
    NotUsed35(35),
    NotUsed36(36),
    NotUsed37(37),
    CalState_HighWedgeDisplay(27),
    CalState_LowWedgeDisplay(28),
    CalState_LinearityFitDisplay(29);

    private final int m_value;

    AlgorithmState(final int value) {
        m_value = value;
    }

    public int getValue() {
        return m_value;
    }

    // the state for a reported number; None for a number no state has
    public static AlgorithmState valueOf(final int value) {
        for (final AlgorithmState state : values()) {
            if (state.m_value == value) {
                return state;
            }
        }
        return None;
    }

    // true once the session has ended: stopped, expired, failed or the sensor failed
    public static boolean isStopped(final AlgorithmState state) {
        switch (state) {
            case SessionStopped:
            case SessionExpired:
            case SessionFailedDueToUnrecoverableError:
            case SessionFailedDueToTransmitterError:
            case SensorFailedDueToCountsAberration:
            case SensorFailedDueToResidualAberration:
            case SensorFailedDueToProgressiveSensorDecline:
            case SensorFailedDueToHighCountsAberration:
            case SensorFailedDueToLowCountsAberration:
            case SensorFailedDueToRestart:
                return true;
            default:
                return false;
        }
    }
}
