package com.fendaria.cgm.model.enums;

/**
 * The kind of activity a tech-support log record notes. Stored and sent as getActivityType() and read back with fromString().
 */
public enum TechSupportActivityType {
    Application,
    BluetoothEvent,
    Interaction,
    Test,
    Transmitter;

    public String getActivityType() {
        return name();
    }

    // null for a string no value has
    public static TechSupportActivityType fromString(final String value) {
        for (final TechSupportActivityType type : values()) {
            if (type.getActivityType().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
