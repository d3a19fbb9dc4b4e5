package app.util;

/**
 * Base of the sequence helpers over enumerations.
 */
class EnumSequencesBase {
}
