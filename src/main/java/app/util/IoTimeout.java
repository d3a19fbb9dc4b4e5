package app.util;

/**
 * The time limit of a stream's operations (Timeout is the class that keeps it).
 */
public interface IoTimeout {
}
