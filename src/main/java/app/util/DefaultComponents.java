package app.util;

/**
 * Holds the binding component that bindings get when none is given.
 */
public final class DefaultComponents {
    public static BindingComponent s_defaultComponent = null;

    private DefaultComponents() {
    }

    public static BindingComponent getDefaultComponent() {
        return s_defaultComponent;
    }
}
