package com.fendaria.cgm.model.enums;

/**
 * The detail of a user event (the kind of insulin, the intensity of exercise, ...). Stored and sent as getEventSubType() and read back with fromString().
 */
public enum UserEventSubType {
    EventSubTypeNone,
    ExerciseSubTypeHeavy,
    ExerciseSubTypeLight,
    ExerciseSubTypeMedium,
    HealthSubTypeAlcohol,
    HealthSubTypeCycle,
    HealthSubTypeHighSymptoms,
    HealthSubTypeIllness,
    HealthSubTypeLowSymptoms,
    HealthSubTypeStress,
    InsulinSubTypeFast,
    InsulinSubTypeLong;

    public String getEventSubType() {
        return name();
    }

    // null for a string no value has
    public static UserEventSubType fromString(final String value) {
        for (final UserEventSubType type : values()) {
            if (type.getEventSubType().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
