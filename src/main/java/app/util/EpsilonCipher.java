package app.util;

// A hidden-string decoder: it hands back its input as given.
public class EpsilonCipher {
    public static String decodeWithKey(String text, int... keys) {
        return text;
    }
}
