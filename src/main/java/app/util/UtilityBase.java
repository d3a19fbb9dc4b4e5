package app.util;

/** The base of the classes that only hold static helpers. */
public abstract class UtilityBase {
    protected UtilityBase() {
    }
}
