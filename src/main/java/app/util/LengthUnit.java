package app.util;

/**
 * A unit of length.
 */
public enum LengthUnit {
    METERS,
    KILOMETERS,
    MILES,
    INCHES,
    FEET
}
