package app.util;

/**
 * What the user did with an alert on display: acknowledged it (the alert stays active but stops
 * alarming) or dismissed it (the alert is no longer active).
 */
public enum AlertUserAction {
    Acknowledged,
    Dismissed
}
