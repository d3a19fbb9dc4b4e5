package app.util;

/** The one value of a handler that returns nothing useful. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
