package android.support.v4.media;

// Starts a StringBuilder from a string.
public class StringBuilders {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
