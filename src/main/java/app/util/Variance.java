package app.util;

/** How a type parameter or type argument may vary: not at all, in (consumer) or out (producer). */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
