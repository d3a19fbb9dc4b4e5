/*
 * A stateless singleton; the private constructor keeps INSTANCE as its only instance.
 */
package app.util;

public final class MetricsDefaults {
    public static final MetricsDefaults INSTANCE = new MetricsDefaults();

    private MetricsDefaults() {
    }
}
