package com.fendaria.cgm.test.api;

import com.fendaria.cgm.test.api.model.enums.TestCommandType;

/**
 * A queued transmitter command as the simulator sees it (SimConnectCreateResponse): its type, its
 * time in seconds on the display's clock and on the transmitter's clock, and the meter value of a
 * calibration.
 */
public class SimCommand {

    public TestCommandType m_commandType;
    public long m_systemTime;
    public long m_transmitterTime;
    public int m_bg;

    private SimCommand(TestCommandType commandType, long systemTime, long transmitterTime, int bg) {
        m_commandType = commandType;
        m_systemTime = systemTime;
        m_transmitterTime = transmitterTime;
        m_bg = bg;
    }

    public static SimCommand createStartSensor(long systemTime, long transmitterTime) {
        return new SimCommand(TestCommandType.StartSensor, systemTime, transmitterTime, 0);
    }

    public static SimCommand createStopSensor(long systemTime, long transmitterTime) {
        return new SimCommand(TestCommandType.StopSensor, systemTime, transmitterTime, 0);
    }

    public static SimCommand createCalibrate(long systemTime, long transmitterTime, int bg) {
        return new SimCommand(TestCommandType.Calibrate, systemTime, transmitterTime, bg);
    }
}
