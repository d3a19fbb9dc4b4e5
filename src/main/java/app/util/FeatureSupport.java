package app.util;

/**
 * What the connected transmitter can do, from the feature flags in its details.
 */
public final class FeatureSupport {

    /** Feature flag of a transmitter that sends predictive glucose readings. */
    private static final int PREDICTIVE_EGV_FLAG = 0x02;

    private FeatureSupport() {
    }

    // True once the transmitter's details are known and carry the predictive reading flag
    public static boolean isPredictiveEgvSupported(AuthContext connection) {
        return connection.isTransmitterInfoDetailsAvailable()
                && (connection.getTransmitterInfo().getFeatureFlags() & PREDICTIVE_EGV_FLAG) != 0;
    }
}
