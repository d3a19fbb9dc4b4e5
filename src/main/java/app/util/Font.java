package app.util;

/**
 * A font's style as a font family is matched against: its weight and whether it is italic.
 */
public interface Font {

    boolean isItalic();

    int getWeight();
}
