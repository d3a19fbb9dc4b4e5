/*
 * Five constants named only by their order, with no values or behavior here.
 */
package app.util;

public enum Category {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH
}
