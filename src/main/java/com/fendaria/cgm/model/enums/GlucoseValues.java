package com.fendaria.cgm.model.enums;

/**
 * Glucose levels in mg/dL: the range a valid reading lies in and the default alert levels.
 */
public enum GlucoseValues {
    LowestValidGlucoseValue(40),
    HighestValidGlucoseValue(400),
    UrgentLowAlertLevel(55),
    DefaultGlucoseValueLow(80),
    DefaultGlucoseValueHigh(200);

    private final int m_value;

    GlucoseValues(final int value) {
        m_value = value;
    }

    public int getValue() {
        return m_value;
    }
}
