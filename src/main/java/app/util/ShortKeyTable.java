package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ShortKeyTable {
    public static final short[] keys = KeyTable.table;
}
