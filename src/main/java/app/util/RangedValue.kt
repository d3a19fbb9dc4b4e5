/*
 * Immutable pairing of a string with an integer range, compared by value.
 */
package app.util

data class RangedValue(val value: String, val range: IntRange)
