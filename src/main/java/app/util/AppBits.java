package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class AppBits {
    public static int modelCode() {
        return ConstantPoolC.classHashInt();
    }
}
