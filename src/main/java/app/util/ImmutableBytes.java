package app.util;

/**
 * An immutable sequence of bytes (ByteString is the one in use).
 */
public interface ImmutableBytes {
}
