package app.util;

/**
 * What a chart series is drawing: its normal moves between values, or a show/hide effect.
 */
public enum EventModes {
    EVENT_MOVE,
    EVENT_EFFECT
}
