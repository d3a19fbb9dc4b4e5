package app.util;

// A name the code reads the key table under.
public class XorTable {
    public static final short[] values = KeyTable.table;
}
