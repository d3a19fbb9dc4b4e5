package app.util;

/** The one value of a select clause that yields nothing useful. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
