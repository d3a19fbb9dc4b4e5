package app.util;

/**
 * Thrown where a switch over a unit meets a unit it has no branch for.
 */
public class UnknownUnitException extends RuntimeException {

    public UnknownUnitException() {
    }
}
