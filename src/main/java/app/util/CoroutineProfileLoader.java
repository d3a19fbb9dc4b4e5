package app.util;

// A hidden-string decoder: it hands back its input as given.
public class CoroutineProfileLoader {
    public static String obfuscateString(String text, int... keys) {
        return text;
    }
}
