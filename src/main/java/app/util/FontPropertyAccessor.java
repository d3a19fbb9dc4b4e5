package app.util;

/**
 * Reads the style of a font of some kind: whether it is italic and its weight.
 */
public interface FontPropertyAccessor {

    boolean isItalic(Object font);

    int getWeight(Object font);

    Object dispatch(int code, Object... args);
}
