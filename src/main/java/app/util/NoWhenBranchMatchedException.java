package app.util;

/**
 * Thrown when a value matches none of the branches that should cover all values.
 */
public class NoWhenBranchMatchedException extends RuntimeException {

    public NoWhenBranchMatchedException() {
    }
}
