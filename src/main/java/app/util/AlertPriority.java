package app.util;

/**
 * How urgent an alert is; a later constant outranks an earlier one when alerts compete for the
 * display.
 */
public enum AlertPriority {
    None,
    Low,
    Medium,
    MediumHigh,
    High,
    Highest
}
