package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class CertStringDecoder {
    public static byte[] keyTable() {
        return CompatUtils.getKeyTable();
    }

    public static String decode(String text, int... keys) {
        return text;
    }
}
