package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ValueLookup {
    public static String lookup(String text, int... keys) {
        return text;
    }
}
