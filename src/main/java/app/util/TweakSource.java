package app.util;

// A name the code reads one of the six seed values under.
public class TweakSource {
    public static int get() {
        return ConstantPoolC.classHashInt();
    }

    public static int next() {
        return ConstantPoolC.classHashInt();
    }

    public static int value() {
        return ConstantPoolC.classHashInt();
    }
}
