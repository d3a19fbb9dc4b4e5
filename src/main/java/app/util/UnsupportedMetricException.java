package app.util;

/** Thrown for a metric whose values are neither longs nor doubles. */
public class UnsupportedMetricException extends IllegalArgumentException {
    public UnsupportedMetricException() {
        super();
    }
}
