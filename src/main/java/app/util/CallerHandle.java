package app.util;

/**
 * The client that sent a command to a media browser service.
 */
public final class CallerHandle {
}
