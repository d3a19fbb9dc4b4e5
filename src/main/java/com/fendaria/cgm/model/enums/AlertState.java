package com.fendaria.cgm.model.enums;

/**
 * The state of an alert. Stored by getAlertStateName(), which DatabaseRecordTransformer reads back
 * by name.
 */
public enum AlertState {
    AlertStateInactive,
    AlertStateActiveAlarming,
    AlertStateActiveSnoozed;

    public String getAlertStateName() {
        return name();
    }
}
