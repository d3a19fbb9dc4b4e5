package com.fendaria.cgm.model.enums;

/**
 * The kind of event the user enters (carbs, insulin, exercise, health). Stored and sent as getUserEventType() and read back with fromString().
 */
public enum UserEventType {
    Carbs,
    Exercise,
    Health,
    Insulin;

    public String getUserEventType() {
        return name();
    }

    // null for a string no value has
    public static UserEventType fromString(final String value) {
        for (final UserEventType type : values()) {
            if (type.getUserEventType().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
