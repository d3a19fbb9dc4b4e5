package app.util;

/** Parses messages of type T from their encoded bytes. */
public interface MessageParser2<T> {
}
