package app.util;

/**
 * What a data message and its builder answer: the record's data type and its id.
 */
public interface DataMessageOrBuilder {
    NameMessage getDataType();

    String getId();

    ByteString getIdBytes();

    boolean hasDataType();

    boolean hasId();
}
