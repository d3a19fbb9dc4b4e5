package app.util;

// A name the code reads one of the six seed values under.
public class TokenSource {
    public static int value() {
        return ConstantPoolF.nextInt();
    }
}
