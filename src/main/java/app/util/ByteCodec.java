package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ByteCodec {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeA(String text, int... keys) {
        return text;
    }

    public static String decodeByteString(String text, int... keys) {
        return text;
    }

    public static String decodeBytes(String text, int... keys) {
        return text;
    }

    public static String decodeKey(String text, int... keys) {
        return text;
    }

    public static String decodeServiceName(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeTag(String text, int... keys) {
        return text;
    }

    public static String decodeValue(String text, int... keys) {
        return text;
    }

    public static String decodeWide(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }

    public static String encode(String text, int... keys) {
        return text;
    }

    public static String expand(String text, int... keys) {
        return text;
    }

    public static String lookupString(String text, int... keys) {
        return text;
    }

    public static String readFrame(String text, int... keys) {
        return text;
    }

    public static String transform(String text, int... keys) {
        return text;
    }
}
