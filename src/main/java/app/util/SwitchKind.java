package app.util;

/**
 * The kinds a switch tells apart (the switch map covers the first, third, fourth and fifth).
 */
public enum SwitchKind {
    FIRST,
    THIRD,
    FOURTH,
    FIFTH
}
