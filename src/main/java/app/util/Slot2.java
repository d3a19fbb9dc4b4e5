package app.util;

// A hidden text the code checks lengths against.
public class Slot2 {
    public static final String text = "";
}
