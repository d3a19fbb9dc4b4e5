package app.util;

/** Which kind of block a signing record was found in: the one asked for, or another. */
public enum ParseKind {
    DEFAULT,
    MATCHED
}
