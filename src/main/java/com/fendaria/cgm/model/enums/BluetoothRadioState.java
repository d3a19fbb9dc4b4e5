/*
 * Four radio states: the two settled ones and the two transitions.
 */
package com.fendaria.cgm.model.enums;

public enum BluetoothRadioState {
    Off,
    On,
    TurningOff,
    TurningOn
}
