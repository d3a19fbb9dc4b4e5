package app.util;

/**
 * The bounds of a cadence reading.
 */
public final class CadenceLimits {
    private static final double MAX_RPM = 10000.0d;

    private CadenceLimits() {
    }

    public static double access$getMAX_RPM$cp() {
        return MAX_RPM;
    }
}
