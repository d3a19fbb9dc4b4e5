package app.util;

// A name the code reads one of the six seed values under.
public class ConstantPool {
    public static int next() {
        return ConstantPoolC.classHashInt();
    }

    public static int value() {
        return ConstantPoolC.classHashInt();
    }
}
