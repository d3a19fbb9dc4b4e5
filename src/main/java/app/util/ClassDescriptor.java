package app.util;

/**
 * The types of the keys and values of a message's map fields.
 */
public enum ClassDescriptor {
    DOUBLE,
    INT64,
    STRING,
    MESSAGE
}
