package app.util;

// A hidden-string decoder: it hands back its input as given.
public class PacketLoss {
    public static String transformString(String text, int... keys) {
        return text;
    }
}
