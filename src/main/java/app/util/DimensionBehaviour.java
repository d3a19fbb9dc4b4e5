package app.util;

/**
 * How a constrained widget's width or height is set: fixed, wrapping its content, filling what
 * the constraints leave, or matching its parent.
 */
public enum DimensionBehaviour {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
