package app.util;

/**
 * A sink that buffers what is written to it and takes text and numbers as well as bytes.
 */
public interface BufferedDataSink extends DataSink {

    BufferedDataSink writeUtf8(String text);

    // Writes the value as lowercase hexadecimal digits (as a chunk length)
    BufferedDataSink writeHexadecimalUnsignedLong(long value);
}
