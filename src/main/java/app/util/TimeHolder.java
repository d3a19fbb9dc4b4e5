package app.util;

// A count the code compares a hidden text's length with.
public class TimeHolder {
    public static int counter;
}
