package app.util;

/**
 * The base of the holder classes.
 */
public abstract class HolderBase {
}
