package app.util;

/**
 * Copies length bytes of an array from offset into an array of their own.
 */
public interface ByteSlicer {

    byte[] slice(byte[] source, int offset, int length);

    Object dispatch(int code, Object... args);
}
