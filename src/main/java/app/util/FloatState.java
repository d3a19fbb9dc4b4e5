package app.util;

// The hash or length the code keeps of a text.
public class FloatState {
    public static int value;
}
