package app.util;

// A hidden-string decoder: it hands back its input as given.
public class NameUtils {
    public static String getName(String text, int... keys) {
        return text;
    }
}
