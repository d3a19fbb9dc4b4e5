package app.util;

/** The value that a constant function hands back for every input. */
public interface Payload {
}
