package app.util;

/** What the schema of a message type is built from: its syntax, its flags and its default instance. */
public interface ServiceBinding {
    Syntax getSyntax();

    boolean isFlagged();

    DefaultInstance getDefaultInstance();

    Object dispatch(int label, Object... args);
}
