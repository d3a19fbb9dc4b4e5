package com.fendaria.cgm.test.api.model.enums;

/**
 * The kind of a transmitter command in the test API: the commands SimulatorConnection hands to the simulator.
 */
public enum TestCommandType {
    StartSensor,
    StopSensor,
    Calibrate
}
