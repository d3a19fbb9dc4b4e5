package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StatusDecoder {
    public static String unmaskPair(String text, int... keys) {
        return text;
    }
}
