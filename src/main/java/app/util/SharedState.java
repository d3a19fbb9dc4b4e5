package app.util;

public class SharedState {
    public static int value = 0;
}
