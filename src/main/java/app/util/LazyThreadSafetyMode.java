package app.util;

/**
 * How a lazily computed value is guarded when several threads ask for it.
 */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
