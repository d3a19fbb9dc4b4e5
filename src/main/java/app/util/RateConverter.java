package app.util;

/**
 * Decodes the rate of glucose change that the transmitter sends as one signed byte in tenths of
 * mg/dL per minute (127 gives 12.7, the value that stands for a rate that cannot be computed).
 */
public final class RateConverter {
    private RateConverter() {
    }

    public static double getRateAsDouble(byte rate) {
        return rate / 10.0d;
    }
}
