package app.util;

/** The value type of an option that never holds a value: it has no instances. */
public final class OptionValue {
    private OptionValue() {
    }
}
