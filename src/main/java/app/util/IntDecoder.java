package app.util;

// A hidden-string decoder: it hands back its input as given.
public class IntDecoder {
    public static String decodeInts(String text, int... keys) {
        return text;
    }
}
