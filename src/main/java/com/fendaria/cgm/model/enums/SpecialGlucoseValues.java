package com.fendaria.cgm.model.enums;

/**
 * Glucose values below the valid range (GlucoseValues.LowestValidGlucoseValue) that stand for a
 * condition instead of a reading.
 */
public enum SpecialGlucoseValues {
    PredictedEgvUnavailable(0),
    SensorNotActive(1),
    SensorOutOfCal(5),
    CountsAberration(6),
    NoAntenna(7),
    AbsoluteAberration(9),
    PowerAberration(10),
    RFBadStatus(12);

    private final int m_value;

    SpecialGlucoseValues(final int value) {
        m_value = value;
    }

    public int getValue() {
        return m_value;
    }
}
