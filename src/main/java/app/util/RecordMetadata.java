package app.util;

/**
 * The metadata of a health record; a record made without any gets EMPTY.
 */
public final class RecordMetadata {
    public static final RecordMetadata EMPTY = new RecordMetadata();
}
