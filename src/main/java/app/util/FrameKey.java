package app.util;

// A name the code reads one of the six seed values under.
public class FrameKey {
    public static int value() {
        return SecureRandomSource2.nextInt();
    }
}
