package app.util;

/**
 * The side or centre of a laid-out widget that a layout constraint ties to.
 */
public enum AnchorType {
    NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
}
