package app.util;

/**
 * A health record as the health data client reads and writes it.
 */
public interface GlucoseRecord2 {
}
