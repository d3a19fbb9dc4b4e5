package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ChangeColorKt {
    public static String decodeStringSimple(String text, int... keys) {
        return text;
    }
}
