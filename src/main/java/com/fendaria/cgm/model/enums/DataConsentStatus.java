package com.fendaria.cgm.model.enums;

/**
 * The user's consent to data use, as the server's access token states it (getValue()/fromValue()).
 */
public enum DataConsentStatus {
    NonApplicable(0),
    OptedIn(1),
    OptedOut(2);

    private final int m_value;

    DataConsentStatus(final int value) {
        m_value = value;
    }

    public int getValue() {
        return m_value;
    }

    public static DataConsentStatus fromValue(final int value) {
        for (final DataConsentStatus status : values()) {
            if (status.m_value == value) {
                return status;
            }
        }
        return NonApplicable;
    }
}
