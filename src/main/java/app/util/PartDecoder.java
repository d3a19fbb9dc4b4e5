package app.util;

// A hidden-string decoder: it hands back its input as given.
public class PartDecoder {
    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unmaskPair(String text, int... keys) {
        return text;
    }
}
