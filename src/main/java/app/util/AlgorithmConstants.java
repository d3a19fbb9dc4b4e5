package app.util;

import com.fendaria.cgm.model.Glucose;

/**
 * Constants of the glucose display and its ordering of readings.
 */
public final class AlgorithmConstants {

    // A transmitter with less time left than one sensor session (ten days) is to be replaced
    public static final TimeSpan START_TIMESPAN_FOR_TRANSMITTER_EOL_PAIR_NEW = new TimeSpan(10 * 24, 0, 0);

    // Seconds without readings after which the display counts a gap (as the out-of-range alert's 20 minutes)
    public static final long TIMESPAN_FOR_DATA_GAP = 20 * 60;

    private AlgorithmConstants() {
    }

    // Readings in the order the transmitter made them
    public static int compareGlucose(Glucose first, Glucose second) {
        return Long.compare(first.getSequenceNumber(), second.getSequenceNumber());
    }
}
