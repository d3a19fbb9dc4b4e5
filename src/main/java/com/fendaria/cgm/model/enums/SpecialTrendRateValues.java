package com.fendaria.cgm.model.enums;

/**
 * Trend rates outside the range a rate can have (mg/dL per minute), standing for a condition.
 */
public enum SpecialTrendRateValues {
    NotComputable(12.7);

    private final double m_value;

    SpecialTrendRateValues(final double value) {
        m_value = value;
    }

    public double getValue() {
        return m_value;
    }
}
