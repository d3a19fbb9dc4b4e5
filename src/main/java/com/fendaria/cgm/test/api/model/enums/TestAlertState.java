package com.fendaria.cgm.test.api.model.enums;

/**
 * The state of an alert in a test record; named as AlertState, which AlertRecordMapper converts by name.
 */
public enum TestAlertState {
    AlertStateActiveAlarming,
    AlertStateActiveSnoozed,
    AlertStateInactive
}
