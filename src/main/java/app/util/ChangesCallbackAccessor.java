package app.util;

public final class ChangesCallbackAccessor {
    private ChangesCallbackAccessor() {
    }

    // The argument is not used; it only selects this constructor.
    public ChangesCallbackAccessor(ChangesCallback marker) {
        this();
    }
}
