package app.util;

/**
 * The companion of {@link ArrayHolder}.
 */
public final class ArrayHolderCompanion {
    private ArrayHolderCompanion() {
    }

    public ArrayHolderCompanion(ConstructorMarker2 marker) {
        this();
    }
}
