package app.util;

/** Which motion data a transmitter session asks the transmitter for. */
public class MotionDataCriteria {
}
