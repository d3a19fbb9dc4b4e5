package app.util;

// A text the code puts before another.
public class MessageHolder2 {
    public static String prefix = "";
}
