package app.util;

/**
 * A setting option of value type T, which is either enabled or not.
 */
public abstract class BaseOption<T> {

    public final boolean enabled;

    public BaseOption(boolean enabled) {
        this.enabled = enabled;
    }
}
