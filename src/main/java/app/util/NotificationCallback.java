package app.util;

/** Told when a transition or animation that was posted has run. */
public interface NotificationCallback {
}
