package app.util;

/**
 * Turns a block of bytes into its final form (for example, stripping its padding).
 */
public interface ByteTransformer {

    byte[] transform(byte[] input);
}
