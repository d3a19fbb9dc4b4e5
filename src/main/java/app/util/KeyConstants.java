package app.util;

// A name the code reads one of the six seed values under.
public class KeyConstants {
    public static int getValue() {
        return ConstantPoolF.nextInt();
    }
}
