package app.util;

// A name the code reads one of the six seed values under.
public class ConstantPoolD {
    public static int classHashInt() {
        return ConstantPoolF.nextInt();
    }

    public static int getValue() {
        return ConstantPoolF.nextInt();
    }

    public static int next() {
        return ConstantPoolF.nextInt();
    }

    public static int value() {
        return ConstantPoolF.nextInt();
    }
}
