package app.util;

// A name the code reads one of the six seed values under.
public class ArrayKeySource {
    public static int getValue() {
        return ConstantPoolF.nextInt();
    }
}
