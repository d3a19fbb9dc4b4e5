package app.util;

/**
 * The component that a data binding takes its binding adapters from. The app's bindings use only
 * static adapters, so no component has members.
 */
public interface BindingComponent {
}
