package app.util;

// A name the code reads one of the six seed values under.
public class ConstantSource {
    public static int constant() {
        return ConstantPoolF.nextInt();
    }

    public static int next() {
        return ConstantPoolF.nextInt();
    }

    public static int nextInt() {
        return ConstantPoolF.nextInt();
    }

    public static int value() {
        return ConstantPoolF.nextInt();
    }
}
