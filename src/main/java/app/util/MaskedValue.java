/*
 * Exposes an int mask and value plus a selector-based dispatch entry point.
 */
package app.util;

public abstract interface MaskedValue {
    public abstract int getMask();

    public abstract int getValue();

    public abstract Object dispatch(int i, Object... args);
}
