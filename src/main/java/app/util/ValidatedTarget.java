package app.util;

/** A value that is checked not to be null before it is used. */
public interface ValidatedTarget {
}
