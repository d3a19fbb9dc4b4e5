package app.util;

// A name the code reads one of the six seed values under.
public class SecureRandomSource1 {
    public static int nextValue() {
        return SecureRandomSource2.nextInt();
    }
}
