package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ContainerWrapper {
    public static String decodeString(String text, int... keys) {
        return text;
    }
}
