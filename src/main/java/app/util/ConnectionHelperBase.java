package app.util;

/**
 * The base of the connection helper classes.
 */
public class ConnectionHelperBase {
}
