package app.util;

// A text whose hash the code keeps.
public class NameHolder {
    public static String text = "";
}
