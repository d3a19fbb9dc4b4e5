package com.fendaria.cgm.model.enums;

/**
 * How a sensor session was started, joined or stopped. Stored and sent as getSessionLogType() and read back with fromString().
 */
public enum SessionLogType {
    CGMAutoCalSessionJoinedOnTx,
    CGMAutoCalSessionStartedOnTxFromDisplay,
    CGMSessionJoinedOnTx,
    CGMSessionStartedOnDisplay,
    CGMSessionNotMatchingForStop,
    CGMSessionStaleStartCommand,
    CGMSessionStaleStopCommand,
    CGMSessionStartedOnTxFromThisDisplay,
    CGMSessionStoppedDueToTransmitterEndOfLife,
    CGMSessionStoppedOnTxFromThisDisplay;

    public String getSessionLogType() {
        return name();
    }

    // null for a string no value has
    public static SessionLogType fromString(final String value) {
        for (final SessionLogType type : values()) {
            if (type.getSessionLogType().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
