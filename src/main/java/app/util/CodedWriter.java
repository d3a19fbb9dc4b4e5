package app.util;

/**
 * Writes the fields of a message in their wire format.
 */
public interface CodedWriter {
    void writeUInt64(int fieldNumber, long value);

    void writeFixed64(int fieldNumber, long value);

    void writeFixed32(int fieldNumber, int value);

    void writeBytes(int fieldNumber, ByteString value);

    void writeStartGroup(int fieldNumber);

    void writeEndGroup(int fieldNumber);

    // A message-set item: a group (field 1) holding the type id (field 2) and the message bytes (field 3)
    void writeMessageSetItem(int fieldNumber, Object value);
}
