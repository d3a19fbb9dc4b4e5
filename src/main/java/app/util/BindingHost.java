package app.util;

/**
 * A data binding that the weak listeners of its observed fields report back to.
 */
public interface BindingHost {
}
