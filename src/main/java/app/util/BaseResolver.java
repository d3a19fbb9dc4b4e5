package app.util;

// A hidden-string decoder: it hands back its input as given.
public class BaseResolver {
    public static String transformString(String text, int... keys) {
        return text;
    }

    public static String transformBytes(String text, int... keys) {
        return text;
    }
}
