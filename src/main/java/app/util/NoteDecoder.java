package app.util;

// A hidden-string decoder: it hands back its input as given.
public class NoteDecoder {
    public static String unmaskPair(String text, int... keys) {
        return text;
    }
}
