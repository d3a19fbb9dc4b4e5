package app.util;

/**
 * The base of a class of static helpers.
 */
class _Ranges2 {
}
