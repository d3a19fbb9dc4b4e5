package app.util;

/**
 * A unit of blood glucose concentration.
 */
public enum GlucoseUnit {
    MILLIGRAMS_PER_DECILITER,
    MILLIMOLES_PER_LITER
}
