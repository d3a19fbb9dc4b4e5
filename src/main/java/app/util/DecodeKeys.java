package app.util;

/**
 * The key table under the names its decoders read it by.
 */
public class DecodeKeys {

    public static final short[] table = KeyTable.table;

    public static final short[] KEYS = KeyTable.table;
}
