package app.util;

/**
 * Marks the constructor of a message builder that only the message's own code calls.
 */
public final class BuilderTag {

    private BuilderTag() {
    }
}
