package app.util;

// A hidden-string decoder: it hands back its input as given.
public final class ActKt {

    private ActKt() {
    }

    public static String act(String text, int... keys) {
        return text;
    }
}
