package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class CertStringDecoder {
    public static int keyTable() {
        return SeedGenerator.value();
    }

    public static String decode(String text, int... keys) {
        return text;
    }
}
