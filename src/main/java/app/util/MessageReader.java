package app.util;

/** Reads the fields of an encoded message one tag at a time. */
public interface MessageReader {
    /** The next tag, or Integer.MAX_VALUE at the end of the input. */
    int readTag();

    int getLastTag();

    long readVarint();

    int readFixed32();

    long readFixed64();

    ByteString readBytes();
}
