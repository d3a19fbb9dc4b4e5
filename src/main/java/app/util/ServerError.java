package app.util;

/**
 * The kinds of failure a web service reports: the server cannot be reached, the service is not
 * available, or anything else (UnknownException). A JSON error body names its kind by the
 * constant's name.
 */
public enum ServerError {
    UnknownException,
    ServerUnreachable,
    ServiceUnavailable
}
