package app.util;

/**
 * What an {@link Extender} extends: it hands back the one it was given, with its additions.
 */
public class ShapeAppearance {
}
