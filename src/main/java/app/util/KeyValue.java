package app.util;

/**
 * A text the legal server returns: its key and its value in the requested language.
 */
public class KeyValue {

    public String Key;
    public String Value;

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
