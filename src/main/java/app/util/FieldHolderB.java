package app.util;

// A hash the code compares a text's hash with.
public class FieldHolderB {
    public static int expectedHash;
}
