package app.util;

/**
 * The constants of an enum class, in declaration order; the implementing list holds them.
 */
public interface EnumEntries<E> {
}
