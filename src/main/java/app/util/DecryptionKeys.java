package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class DecryptionKeys {
    public static final short[] table = KeyTable.table;
}
